/*
 * Implements IMeasurementService on the calling side by packing each call's arguments into a
 * Parcel taken from o() and handing it on with a fixed integer code. Calls with no result pass the
 * parcel to v2. Calls with a result pass it to z, read the returned parcel, and recycle it
 * afterwards. Parcels are read back by position, so the order of the writes in each method and the
 * code it uses must stay as they are.
 */
package app.consent;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.i0_2;

import java.util.List;

public final class MeasurementServiceProxy extends g0_2 implements IMeasurementService {
  public MeasurementServiceProxy(IBinder iBinder) {
    // The interface descriptor string is passed to the superclass along with the binder.
    super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
  }

  @Override
  public final void setDefaultParameters(Bundle bundle, AppMetadata appMetadata) {
    Parcel data = o();
    // Parcelable arguments go through i0_2.c in the same order as the method parameters.
    i0_2.c(data, bundle);
    i0_2.c(data, appMetadata);
    v2(data, 19);
  }

  @Override
  public final void logEvent(EventParcel event, AppMetadata appMetadata) {
    Parcel data = o();
    i0_2.c(data, event);
    i0_2.c(data, appMetadata);
    v2(data, 1);
  }

  @Override
  public final void setUserProperty(UserAttributeParcel userAttribute, AppMetadata appMetadata) {
    Parcel data = o();
    i0_2.c(data, userAttribute);
    i0_2.c(data, appMetadata);
    v2(data, 2);
  }

  @Override
  public final void resetData(AppMetadata appMetadata) {
    Parcel data = o();
    i0_2.c(data, appMetadata);
    v2(data, 4);
  }

  @Override
  public final List getUserProperties(String str, String str2, boolean includeAll, AppMetadata appMetadata) {
    Parcel data = o();
    data.writeString(str);
    data.writeString(str2);
    ClassLoader classLoader = i0_2.a;
    // A boolean is written as an int, 1 for true and 0 for false.
    data.writeInt(includeAll ? 1 : 0);
    i0_2.c(data, appMetadata);
    Parcel reply = z(data, 14);
    // The reply is turned into a list of UserAttributeParcel before recycle, because a recycled
    // parcel goes back to the pool and must not be read again.
    List list = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
    reply.recycle();
    return list;
  }

  @Override
  public final void registerTrigger(AttachmentsAdapter attachmentsAdapter, AppMetadata appMetadata) {
    Parcel data = o();
    i0_2.c(data, attachmentsAdapter);
    i0_2.c(data, appMetadata);
    v2(data, 12);
  }

  @Override
  public final void onMeasurementEvent(long timestamp, String str, String str2, String str3) {
    Parcel data = o();
    // The long is written first, then the three strings, each directly in parameter order.
    data.writeLong(timestamp);
    data.writeString(str);
    data.writeString(str2);
    data.writeString(str3);
    v2(data, 10);
  }

  @Override
  public final String getAppInstanceId(AppMetadata appMetadata) {
    Parcel data = o();
    i0_2.c(data, appMetadata);
    // The reply holds a single string, which is read before the parcel is recycled.
    Parcel reply = z(data, 11);
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final List getUserPropertiesForApp(String str, String str2, String str3, boolean includeAll) {
    Parcel data = o();
    data.writeString(null);
    data.writeString(str2);
    data.writeString(str3);
    ClassLoader classLoader = i0_2.a;
    data.writeInt(includeAll ? 1 : 0);
    Parcel reply = z(data, 15);
    List list = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
    reply.recycle();
    return list;
  }

  @Override
  public final byte[] getEventBytes(EventParcel event, String str) {
    Parcel data = o();
    i0_2.c(data, event);
    data.writeString(str);
    Parcel reply = z(data, 9);
    // The reply is returned as a raw byte array rather than a typed object.
    byte[] bytes = reply.createByteArray();
    reply.recycle();
    return bytes;
  }

  @Override
  public final void beginSession(AppMetadata appMetadata) {
    Parcel data = o();
    i0_2.c(data, appMetadata);
    // beginSession, endSession, uploadData and resetData send identical payloads holding only the
    // metadata; the code given to v2 is all that tells them apart.
    v2(data, 20);
  }

  @Override
  public final List getConditionalPropertiesForApp(String str, String str2, String str3) {
    Parcel data = o();
    data.writeString(null);
    data.writeString(str2);
    data.writeString(str3);
    Parcel reply = z(data, 17);
    // Each list element is rebuilt through AttachmentsAdapter.CREATOR, unlike the user property
    // calls, which use UserAttributeParcel.
    List list = reply.createTypedArrayList(AttachmentsAdapter.CREATOR);
    reply.recycle();
    return list;
  }

  @Override
  public final List getConditionalProperties(String str, String str2, AppMetadata appMetadata) {
    Parcel data = o();
    data.writeString(str);
    data.writeString(str2);
    i0_2.c(data, appMetadata);
    // Two strings come before the metadata here, and the code differs from the per-app variant's,
    // so the two calls cannot share a code.
    Parcel reply = z(data, 16);
    List list = reply.createTypedArrayList(AttachmentsAdapter.CREATOR);
    reply.recycle();
    return list;
  }

  @Override
  public final void endSession(AppMetadata appMetadata) {
    Parcel data = o();
    i0_2.c(data, appMetadata);
    v2(data, 6);
  }

  @Override
  public final void uploadData(AppMetadata appMetadata) {
    Parcel data = o();
    i0_2.c(data, appMetadata);
    v2(data, 18);
  }
}
