// Left out of the build: decompiled SDK code (data-source, filtering and sync interfaces of outside libraries) merged into this class; those libraries are not here.
// These are the parts of MultiActionHandler.kt that are not built, kept here unchanged.
import datastore.DataSource
import datastore.QueryParams
import datastore.SessionWriteCall
import filtering.FilterItem
import filtering.FilterPatterns

import media.MediaPickOptions
import media.MediaPickRequest
import sources.ListSource
import specs.FilterSpec
import stream.RealmCombinedFlow
import stream.RealmFlowSource
import streamsupport.FlowDefaults
import sync.SyncGuard


    // Writes the params to the session and runs PairedActionHandler once that completes.
    override fun apply(value: Any): Any {
        // target has to be a DataSource and value a QueryParams; either cast throws
        // ClassCastException before any flow is built or anything is written.
        val dataSource = target as DataSource
        val fnOne = PairedActionHandler(dataSource, value as QueryParams)
        val queryParams = value as QueryParams
        // The write call and fnOne share one QueryParams instance, and the write goes to the
        // session that dataSource exposes.
        val writeCall = SessionWriteCall(dataSource.session, queryParams)
        // The flow runs the session write first and hands fnOne to the combined flow, so the
        // params are cached only after that write.
        return RealmCombinedFlow(RealmFlowSource(writeCall), FlowDefaults.DEFAULT_TRANSFORM, fnOne)
    }

    override fun compute(): Any? {
        // load runs anew on every compute call; nothing is kept between calls.
        val source = target as ListSource
        // Returns whatever load produces, including null, as the guarded section's result.
        return source.load()
    }

    // 1 when the item's type key matches the spec (directly or by its alternative key) and the item accepts the spec, else 0.
    override fun score(n: Any): Int {
        val spec = target as FilterSpec
        val pattern = FilterPatterns.pattern
        val item = n as FilterItem
        // Example: if item.typeKey equals neither the spec's key nor its alternative key, the
        // result is 0 and matches is never called, because && stops there. If either key is equal,
        // matches(spec, false) alone decides between 1 and 0.
        return if ((item.typeKey == spec.typeKey || item.typeKey == FilterPatterns.alternativeTypeKey(spec)) && item.matches(spec, false)) 1 else 0
    }

