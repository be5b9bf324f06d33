// Left out of app/ads/AdLoadCallbackAdapter.kt: the merged library roles (Firebase in-app messaging campaign filter, ActivityResultCallback, ExoPlayer RTSP) of obfuscated SDK internals that are not in the build.
package app.ads

import callbacks.FlattenLambda

import campaigns.ContentCheck
import campaigns.RealmInstance
import campaigns.ResultLambda

import com.google.android.gms.internal.ads.eu1

import convert.SourceConverter

import enums.ConsentType

import functions.ValueMapper

import helpers.FunctionSupport

import lambdas.MapperLambda
import lambdas.PredicateLambda

import mappers.ContentLambda

import maybe.FilterOperator
import maybe.MapOperator

import proto.CampaignContent

import reactive.Source

import single.ErrorFallback
import single.FlatMapOperator
import single.JustValue
import single.ResultMapper

import stream.AnyOperator
import stream.TransformOperator

    NativeAd.OnNativeAdLoadedListener,
    ValueMapper,
    androidx.activity.result.b_2,
    com.google.android.exoplayer2.source.rtsp.b_2.a_2 {

    /**
     * Runs only when target is a RealmInstance and o a CampaignContent; either cast fails
     * otherwise.
     */
    override fun apply(o: Any): Any {
        val manager = target as RealmInstance
        val content = o as CampaignContent
        // Flagged content passes through as is; otherwise its id is first looked up in the store.
        val result = if (content.isExempt()) {
            Source.of(content)
        } else {
            val store = manager.idStore
            // Campaign case 1 takes the id from the first variant; every other case uses the
            // second variant.
            val campaignId: String? = if (ConsentType.isSame(content.getCampaignCase(), 1)) {
                content.getFirstVariant().getCampaignId()
            } else {
                content.getSecondVariant().getCampaignId()
            }
            val ids = store.fetchAll()
            val mappedIds = MapOperator(ids, MapperLambda(3))
            val converted = SourceConverter(mappedIds, eu1())
            val transformed = TransformOperator(converted, FlattenLambda(9))
            // A null campaign id stops the chain here, before any lookup, by throwing.
            if (campaignId == null) {
                throw NullPointerException("element is null")
            }
            val equalsCampaign = FunctionSupport.EqualsPredicate(campaignId)
            // Emits true when any stored id, after mapping and flattening, equals the campaign id.
            val containsCampaign = AnyOperator(transformed, equalsCampaign)
            val mappedResult = ResultMapper(containsCampaign, ResultLambda(1))
            val fallbackValue: Boolean? = false
            if (fallbackValue == null) {
                throw NullPointerException("value is null")
            }
            val fallback = JustValue(fallbackValue)
            val constantFallback = FunctionSupport.ConstantFunction(fallback)
            // If the id lookup errors, the chain continues with false instead of failing.
            val withFallback = ErrorFallback(mappedResult, constantFallback)
            // The lookup result then goes through ContentCheck and PredicateLambda(5), so the
            // content can be filtered out rather than passed on.
            val checked = FlatMapOperator(withFallback, ContentCheck(content))
            val filtered = FilterOperator(checked, PredicateLambda(5))
            MapOperator(filtered, ContentLambda(content, 5))
        }
        return result
    }

    /**
     * Runs only when target is a function taking androidx.activity.result.a_2; the cast is
     * unchecked, so a wrong type fails only at the call.
     */
    override fun e(o: Any) {
        val result = o as androidx.activity.result.a_2
        @Suppress("UNCHECKED_CAST")
        (target as (androidx.activity.result.a_2) -> Unit).invoke(result)
    }
