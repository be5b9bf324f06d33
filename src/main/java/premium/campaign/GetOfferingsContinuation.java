/*
 * Picks the store offers to show for the current campaign type from a map of offer lists keyed by
 * CampaignKind. PurchaseRepository.getProducts uses it to combine the offerings flow with the
 * campaign flow and takes the first result. invoke copies the map and the type into a fresh
 * instance and evaluates at once.
 */
package premium.campaign;

import kotlin.ResultKt;

import app.billing3.CampaignKind;
import app.billing3.CampaignType;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import java.util.HashMap;
import java.util.List;

@DebugMetadata(c = "com.sollatra.todolist.premium.domain.use_cases.GetOfferingsUseCase$invoke$1",
        f = "GetOfferingsUseCase.kt",
        l = {},
        m = "invokeSuspend")
public final class GetOfferingsContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public HashMap offeringsByType;
    public CampaignType campaignState;

    public GetOfferingsContinuation(Continuation<? super GetOfferingsContinuation> continuation) {
        super(3, (Continuation<Object>)continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        HashMap hashMap = (HashMap) o;
        CampaignType campaignType = (CampaignType) o1;
        Continuation continuation = (Continuation) o2;
        GetOfferingsContinuation instance = new GetOfferingsContinuation(continuation);
        instance.offeringsByType = hashMap;
        instance.campaignState = campaignType;
        return instance.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);

        HashMap hashMap = this.offeringsByType;
        CampaignType campaignType = this.campaignState;
        // Shared fallback: any lookup that finds no list yields this empty list, never null.
        List list = EmptyList.INSTANCE;

        // With no campaign, only REFERENCE offers are used, even when CAMPAIGN offers exist.
        if (campaignType == CampaignType.NO_CAMPAIGN) {
            // A map value that is not a List would throw ClassCastException here.
            List list2 = (List)hashMap.get(CampaignKind.REFERENCE);
            if (list2 == null) return list;
            return list2;
        } else {
            // During any campaign, CAMPAIGN offers are preferred, and REFERENCE offers fill in
            // when the map has no CAMPAIGN entry.
            List list2 = (List)hashMap.get(CampaignKind.CAMPAIGN);
            if (list2 == null) {
                list2 = (List)hashMap.get(CampaignKind.REFERENCE);
            }
            if (list2 == null) return list;
            return list2;
        }
    }
}
