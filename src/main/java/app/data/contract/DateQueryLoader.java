/*
 * Loads, as suspend calls seen from Java, the items of a given date and a count for that date.
 */
package app.data.contract;

import com.sollatra.todolist.domain.models.ToDoListEventDM;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface DateQueryLoader {

    Object loadItemsForDate(Date date, Continuation<? super List<ToDoListEventDM>> callback);

    Object loadCountsForDate(Date date, Continuation<? super Integer> callback);
}
