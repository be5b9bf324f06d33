// Stand-in for Firebase Storage's StorageTask: a finished task (the local copy is done when it is made).
// Own code written from the app's backup callers.
package com.google.firebase.storage;

import standin.DoneTask;

public abstract class StorageTask<ResultT> extends DoneTask<ResultT> {
    StorageTask(ResultT result, Exception exception) {
        super(result, exception);
    }
}
