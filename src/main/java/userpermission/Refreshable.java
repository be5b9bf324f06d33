package userpermission;

/**
 * Single-method callback; callers decide when a refresh is triggered.
 */
public interface Refreshable {
	void refresh();
}
