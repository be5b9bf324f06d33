// Stand-in for Realm Java's Kotlin extensions (io.realm.kotlin): a flow of a live result, sent once when collected
// and again after every commit of its Realm.
package io.realm.kotlin

import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

fun <T : RealmModel> RealmResults<T>.toFlow(): Flow<RealmResults<T>> = callbackFlow {
    val listener = RealmChangeListener<RealmResults<T>> { trySend(it) }
    addChangeListener(listener)
    // Sends the live results object itself, whereas Realm's default flow factory sends frozen
    // copies.
    send(this@toFlow)
    awaitClose { removeChangeListener(listener) }
}.buffer(Channel.CONFLATED)
