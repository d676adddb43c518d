/*
 * Maps a closing batch items JSON object through Moshi, with each @Json name binding a snake_case
 * key to its property. The object groups BatchItemsData by plan and community trading categories,
 * and ClosingBatchItemsData wraps it under a data key.
 */
package com.calsatec.triumphfx.network.closing

import com.squareup.moshi.Json

/**
 * Three groups (ungrouped, community trading provider and commission no level) each hold one
 * BatchItemsData, while the other seven hold lists, and no property type is nullable.
 */
data class ClosingBatchItems(
    @Json(name = "ungrouped_batch_items")
    var ungroupedBatchItems: BatchItemsData,
    @Json(name = "plan_level_batch_items")
    var planLevelBatchItems: List<BatchItemsData>,

    @Json(name = "community_trading_provider_batch_items")
    var communityTradingProviderBatchItems: BatchItemsData,
    @Json(name = "community_trading_commission_no_level_batch_items")
    var communityTradingCommissionNoLevelBatchItems: BatchItemsData,
    @Json(name = "community_trading_commission_batch_items")
    var communityTradingCommissionBatchItems: List<BatchItemsData>,

    @Json(name = "plan_self_trade_batch_items")
    var planSelfTradeBatchItems: List<BatchItemsData>,

    @Json(name = "plan_trading_level_batch_items")
    var planTradingLevelBatchItems: List<BatchItemsData>,

    @Json(name = "plan_qib_batch_items")
    var planQibBatchItems: List<BatchItemsData>,
    @Json(name = "plan_aib_batch_items")
    var planAibBatchItems: List<BatchItemsData>,

    @Json(name = "plan_qib_leadership_pool_batch_items")
    var planQibLeadershipPoolBatchItems: List<BatchItemsData>,
)
