// Left out of the build: the Facebook SDK's in-app purchase query and event dispatch that the decompiler merged
// into TaskRunner (classes that are not part of this app); TaskRunner keeps its own record-timer tick (kind 0).
package app.recording

import billing.PurchaseManager
import events.DispatchEvent
import events.EventDispatcher
import logging.Logger

/*
            1 -> {
                val purchaseManager = this.first as PurchaseManager
                val runnable = this.second as Runnable
                if (!Logger.isSuppressed(PurchaseManager::class.java)) {
                    try {
                        // A copy of purchaseList is passed, so later changes to that list do not
                        // affect this query.
                        purchaseManager.queryPurchaseHistory(ArrayList(purchaseManager.purchaseList), runnable)
                    } catch (th: Throwable) {
                        Logger.log(PurchaseManager::class.java, th)
                    }
                }
            }
            else -> {
                val eventDispatcher = this.first as EventDispatcher
                val dispatchEvent = this.second as DispatchEvent
                eventDispatcher.dispatch(dispatchEvent.payload, dispatchEvent.data)
            }
*/
