/*
 * Multi-role callback whose kind field changes behaviour only in onResult: kind 0 switches on the
 * SDK feature flag, and other kinds start crash monitoring. Its mapper turns any throwable into
 * Completed.INSTANCE, its dispatcher action fires the event, and its bundle factory wraps the
 * bundle in a BundleRecord.
 */
package app.sdk.core;

import android.os.Bundle;

import bundles.BundleConvertible;
import bundles.BundleRecord;
import crash.CrashMonitor;
import events.Dispatcher;
import events.Event;
import events.Notifier;
import functional.Mapper;
import guard.Logger;
import results.Completed;
import support.FeatureManager;

public final class SdkCallbackAdapter implements FeatureManager.Callback, BundleConvertible.Factory, Mapper, Dispatcher.Action {
   public final int kind;
   public SdkCallbackAdapter(int kind) {
      this.kind = kind;
   }

   public final Object apply(Object input) {
      switch (this.kind) {
         case 0:
         default:
            Throwable error = (Throwable)input;
            return Completed.INSTANCE;
      }
   }

   public final void onHandle(Object listener, Notifier.Flags flags) {
      ((Event)listener).dispatch();
   }

   public final void onResult(boolean enabled) {
      switch (this.kind) {
         case 0:
            if (enabled) {
               // A false result leaves the flag as it was.
               Sdk.featureFlag = true;
            }
            return;
         default:
            if (enabled) {
               CrashMonitor monitor = CrashMonitor.INSTANCE;
               boolean disabled = Logger.isDisabled(CrashMonitor.class);
               if (disabled) {
                  return;
               }

               try {
                  CrashMonitor.enabled = true;
                  CrashMonitor.INSTANCE.start();
                  return;
               } catch (Throwable error) {
                  Logger.logException(CrashMonitor.class, error);
               }
            }
            return;
      }
   }

   public final BundleConvertible createFromBundle(Bundle bundle) {
      try {
         return new BundleRecord(bundle);
      } catch (Throwable error) {
         // Lets any throwable from BundleRecord, checked or not, propagate unchanged; the throw
         // keyword only ends the branch for Java's flow rules.
         throw rethrowUnchecked(error);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // T is erased, so the cast does nothing at run time and the original throwable is thrown;
      // nothing is ever returned.
      throw (T) thrown;
   }
}
