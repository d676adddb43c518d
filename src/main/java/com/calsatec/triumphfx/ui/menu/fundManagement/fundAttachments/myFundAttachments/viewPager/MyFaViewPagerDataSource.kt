/*
 * Loads fund attachments for one slug and status page by page, asking the shared Retrofit client
 * for numbered pages and wrapping each result or failure in a LoadResult; paging only moves
 * forward from page 1.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments.viewPager

import androidx.paging.PagingSource
import androidx.paging.PagingState

import retrofit2.HttpException

import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.fundManagement.FundAttachment

import java.io.IOException

/**
 * Page numbers sent to the server start at 1.
 */
private const val STARTING_PAGE_INDEX = 1

class MyFaViewPagerDataSource(
    var slug: String,
    var status: String
) : PagingSource<Int, FundAttachment>() {
    override fun getRefreshKey(state: PagingState<Int, FundAttachment>): Int? {
        // a refresh always restarts from the first page
        return state.anchorPosition?.let { STARTING_PAGE_INDEX }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FundAttachment> {
        return try {
            // A null key, as on the first load, means page 1.
            val position = params.key ?: STARTING_PAGE_INDEX
            val response = RetrofitInstance.instance.getFundAttachmentsListBySlug(position, slug, status)
            // An empty page ends paging; for example, if page 3 comes back empty, nextKey is null
            // and page 4 is never requested.
            val nextKey = if (response.fundAttachmentList.isEmpty()) {
                null
            } else {
                position + 1
            }
            LoadResult.Page(
                response.fundAttachmentList,
                prevKey = null, // no page before initial load
                nextKey = nextKey
            )
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        } catch (exception: Exception) {
            // Any other exception also becomes an error result instead of escaping to the pager.
            return LoadResult.Error(exception)
        }
    }

}
