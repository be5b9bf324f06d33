/*
 * Packs unrelated single-method callbacks into one class; the type fixed at construction picks the
 * branch taken in apply, createFromBundle and setEnabledState, while the other methods ignore it
 * and behave alike for every instance.
 */
package app.splash;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.dx0;

import io.realm.i0_2;
import io.realm.j0_2;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.AbstractExecutorService;

import actions.Action;

import ads.AdState;

import bundles.BundleConvertible;

import callbacks.Consumer;

import checks.Checks;

import events.EventTracker;

import extractors.Extractor;
import extractors.ExtractorRegistry;

import features.FeatureCheck;
import features.IMeasurementService;

import guard.Logger;

import jobs.BackgroundJob;

import listeners.Listeners;

import persistence.WriteTask;

import proto.ProtoMessage;

import sdk.SdkConfig;

import selection.TrackSelector;

import storage.EventStore;

import tasks.TaskRunner;

import threading.ThreadCapabilities;

import transport.Encoding;
import transport.Transformer;

public final class TaskHandler implements Gate, j0_2.a_2, FeatureCheck.Callback, EventStore.Function, Consumer, ExtractorRegistry.ExtensionLoader.ConstructorSupplier, BundleConvertible.Creator, Action, Transformer {
    // Selects which of the callbacks this instance carries out.
    public final int type;

    @Override // ExtractorRegistry.ExtensionLoader.ConstructorSupplier
    public final Constructor createExtractor() throws ClassNotFoundException, NoSuchMethodException {
        int[] typeOrder = ExtractorRegistry.TYPE_ORDER;
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 4:
                Encoding encoding = EventStore.DEFAULT_ENCODING;
                // Type 4 reports whether the cursor has any rows: 0 rows gives false, 3 rows gives
                // true.
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
            default:
                // Every other type serializes a proto message; any other argument fails with
                // ClassCastException.
                return ((ProtoMessage) obj).toByteArray();
        }
    }

    @Override // BundleConvertible.Creator
    public final BundleConvertible createFromBundle(Bundle bundle) {
        switch (this.type) {
            case 7:
                // Absent long, int and boolean keys read as 0 or false under Bundle defaults.
                long timeUs = bundle.getLong(AdState.AdGroup.FIELD_TIME_US);
                int count = bundle.getInt(AdState.AdGroup.FIELD_COUNT);
                int originalCount = bundle.getInt(AdState.AdGroup.FIELD_ORIGINAL_COUNT);
                ArrayList<? extends Parcelable> parcelableArrayList = bundle.getParcelableArrayList(AdState.AdGroup.FIELD_URIS);
                int[] intArray = bundle.getIntArray(AdState.AdGroup.FIELD_STATES);
                long[] longArray = bundle.getLongArray(AdState.AdGroup.FIELD_DURATIONS_US);
                long contentResumeOffsetUs = bundle.getLong(AdState.AdGroup.FIELD_CONTENT_RESUME_OFFSET_US);
                boolean isServerSideInserted = bundle.getBoolean(AdState.AdGroup.FIELD_IS_SERVER_SIDE_INSERTED);
                // Absent arrays become empty ones so the AdGroup constructor never receives null
                // for states, URIs or durations.
                if (intArray == null) {
                    intArray = new int[0];
                }
                Uri[] uris;
                if (parcelableArrayList == null) {
                    uris = new Uri[0];
                } else {
                    // Copying into a typed Uri array keeps the list's order; a non-Uri element
                    // would raise ArrayStoreException.
                    uris = (Uri[]) parcelableArrayList.toArray(new Uri[0]);
                }
                if (longArray == null) {
                    longArray = new long[0];
                }
                return new AdState.AdGroup(timeUs, count, originalCount, intArray, uris, longArray, contentResumeOffsetUs, isServerSideInserted);
            default:
                // Absent index and type default to -1 so they fail the check below; e.g. index 2
                // with type 0 passes, while a missing type gives -1 and throws.
                int groupIndex = bundle.getInt(TrackSelector.SelectionOverride.FIELD_GROUP_INDEX, -1);
                int[] tracks = bundle.getIntArray(TrackSelector.SelectionOverride.FIELD_TRACKS);
                int trackType = bundle.getInt(TrackSelector.SelectionOverride.FIELD_TYPE, -1);
                boolean isValid = false;
                if (groupIndex >= 0 && trackType >= 0) {
                    isValid = true;
                }
                Checks.checkArgument(isValid);
                // Forces a NullPointerException when the tracks array is absent, before
                // construction.
                tracks.getClass();
                return new TrackSelector.SelectionOverride(tracks, groupIndex, trackType);
        }
    }

    @Override
    public final void setEnabledState(boolean enabled) {
        switch (this.type) {
            case 2:
                // Type 2 only ever sets the flag to true; disabling returns without clearing it.
                if (enabled) {
                    SdkConfig.featureEnabled = true;
                    return;
                }
                SdkConfig sdkConfig = SdkConfig.INSTANCE;
                return;
            default:
                // Other types act only on enabling: they schedule BackgroundJob(1) unless the
                // logger blocks EventTracker, and disabling does nothing.
                if (enabled) {
                    EventTracker eventTracker = EventTracker.INSTANCE;
                    if (!Logger.isBlocked(EventTracker.class)) {
                        try {
                            try {
                                // Any Exception from getting the executor or from execute, such as
                                // a rejection, is swallowed by the inner catch.
                                SdkConfig.getExecutor().execute(new BackgroundJob(1));
                            } catch (Exception unused) {
                                // A rejected background job is ignored.
                                IMeasurementService measurementService = IMeasurementService.INSTANCE;
                                SdkConfig sdkInstance = SdkConfig.INSTANCE;
                            }
                        } catch (Throwable th) {
                            // Only throwables that are not Exceptions, such as Errors, reach this
                            // handler.
                            Logger.handleThrowable(EventTracker.class, th);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void g(j0_2 realm) {
        // This WriteTask(0) is passed to the async task built below.
        WriteTask writeTask = new WriteTask(0);
        realm.c();
        // If p() returns true the call throws the frozen-Realm IllegalStateException and nothing
        // is scheduled.
        if (!realm.p()) {
            boolean canNotify = false;
            ThreadCapabilities capabilities = (ThreadCapabilities) realm.e.capabilities;
            // Notification is allowed only when the thread capabilities have a looper and are not
            // blocked.
            if (capabilities.looper != null && !capabilities.blocked) {
                canNotify = true;
            }
            i0_2 asyncTask = new i0_2(realm, realm.c, writeTask, canNotify, realm.e.realmNotifier);
            AbstractExecutorService abstractExecutorService = io.realm.a_2.h;
            // Fails fast with NullPointerException if the shared executor is unset, before
            // anything is submitted.
            Objects.requireNonNull(abstractExecutorService);
            // The write runs later on that executor; g returns without waiting for it.
            abstractExecutorService.submit(new TaskRunner(asyncTask, 1));
            return;
        }
        throw new IllegalStateException("Write transactions on a frozen Realm is not allowed.");
    }

    @Override
    public final void run() {
        dx0.f("Wrote to cache");
    }

    /**
     * Casts to Listeners.Event and invokes it; any other argument raises ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((Listeners.Event) obj).invoke();
    }

    /**
     * No range check: any int is accepted, and unmatched values take each switch's default branch.
     */
    public TaskHandler(int type) {
        this.type = type;
    }

    @Override // Gate
    public final boolean isActive() {
        // Returns false for every type, so a caller polling this gate never waits.
        return false;
    }
}
