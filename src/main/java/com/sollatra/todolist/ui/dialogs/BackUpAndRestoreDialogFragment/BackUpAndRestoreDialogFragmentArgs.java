/*
 * Holds the single required BackUpRestore argument for the backup-and-restore dialog and rebuilds
 * it from a navigation Bundle. fromBundle hands the work to the nested Factory, which reads the
 * "type" key and throws instead of returning an instance with a missing or null value. Equality,
 * hash code and text form all depend on that one field.
 */
package com.sollatra.todolist.ui.dialogs.BackUpAndRestoreDialogFragment;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class BackUpAndRestoreDialogFragmentArgs implements NavArgs {
  /**
   * hashCode dereferences this field, so a null passed straight to the public constructor makes
   * hashCode throw.
   */
  public final BackUpRestore type;

  public BackUpAndRestoreDialogFragmentArgs(BackUpRestore type) {
    this.type = type;
  }

  public static final BackUpAndRestoreDialogFragmentArgs fromBundle(Bundle bundle) {
    return Factory.fromBundle(bundle);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BackUpAndRestoreDialogFragmentArgs that = (BackUpAndRestoreDialogFragmentArgs) object;
    // Enum constants are single instances, so comparing references is enough here.
    if (type != that.type) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return type.hashCode();
  }

  @Override
  public String toString() {
    return "BackUpAndRestoreDialogFragmentArgs(type=" + type + ")";
  }

  public static final class Factory {

    public static BackUpAndRestoreDialogFragmentArgs fromBundle(Bundle bundle) {
      BackUpRestore type;
      // The class loader is set before any read so that the value stored under "type" can be
      // resolved when the Bundle is unparceled.
      bundle.setClassLoader(BackUpAndRestoreDialogFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("type")) {
        // Every enum is Serializable, so for BackUpRestore this test always passes and the else
        // branch never runs.
        if (Parcelable.class.isAssignableFrom(BackUpRestore.class) || Serializable.class.isAssignableFrom(BackUpRestore.class)) {
          type = (BackUpRestore) bundle.get("type");
        } else {
          throw new UnsupportedOperationException(BackUpRestore.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (type == null) {
          throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
      } else {
        throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
      }
      return new BackUpAndRestoreDialogFragmentArgs(type);
    }
  }
}
