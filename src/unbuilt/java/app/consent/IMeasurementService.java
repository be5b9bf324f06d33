/*
 * Declares the calls a measurement service accepts: events, user properties, conditional
 * properties, default parameters, session and data lifecycle, and app instance ids. Most calls
 * take an AppInfo naming the calling app, while the "ForApp" variants take an app id string
 * instead. Extending IInterface lets implementations be handed around as Android binder
 * interfaces.
 */
package app.consent;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface IMeasurementService extends IInterface {

    void endSession(AppInfo info);
    
    void resetData(AppInfo info);
    
    /**
     * Mirrors getConditionalProperties but selects the app by id rather than by AppInfo.
     */
    List getConditionalPropertiesForApp(String appId, String origin, String propertyName);
    
    void setDefaultParameters(Bundle parameters, AppInfo info);
    
    void setUserProperty(UserPropertyParcel property, AppInfo info);
        
    List getConditionalProperties(String origin, String propertyName, AppInfo info);
    
    void registerTrigger(AttachmentsAdapter attachmentsAdapter, AppInfo info);
    
    void beginSession(AppInfo info);
    
    /**
     * Differs from getUserProperties by taking an app id in place of AppInfo.
     */
    List getUserPropertiesForApp(String appId, String origin, String propertyName, boolean includeInternal);
    
    void uploadData(AppInfo info);
    
    void onMeasurementEvent(long timestamp, final String type, final String subtype, String params);
    
    String getAppInstanceId(AppInfo info);
    
    byte[] getEventBytes(EventParcel event, String appId);
    
    List getUserProperties(String origin, String propertyName, boolean includeInternal, AppInfo info);
    
    void logEvent(EventParcel event, AppInfo info);
}
