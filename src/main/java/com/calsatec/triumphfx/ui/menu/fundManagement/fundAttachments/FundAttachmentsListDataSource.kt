/*
 * Loads fund attachments from the network one page at a time for the Paging library. Each load
 * asks RetrofitInstance for one page number and returns that page's items with the key of the next
 * page.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments

import androidx.paging.PagingSource
import androidx.paging.PagingState

import retrofit2.HttpException

import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.fundManagement.FundAttachment

import java.io.IOException

private const val STARTING_PAGE_INDEX = 1

class FundAttachmentsListDataSource : PagingSource<Int, FundAttachment>() {

    // Refreshing always restarts from the first page
    override fun getRefreshKey(state: PagingState<Int, FundAttachment>): Int? {
        // When there is no anchor position this returns null, and load then falls back to
        // STARTING_PAGE_INDEX.
        return state.anchorPosition?.let { it: Int ->
            1
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FundAttachment> {
        // Keys are page numbers starting at 1, not item offsets; the first load has no key.
        val position = params.key ?: STARTING_PAGE_INDEX
        try {
            val response = RetrofitInstance.instance.getFundAttachmentsList(position)
            val data = response.fundAttachmentList

            // Paging runs only forward because prevKey is null. An empty page ends the list: page
            // 3 with no items gives nextKey null, while page 2 with items gives 3.
            return LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = if (data.isEmpty()) null else position + 1
            )
        } catch (e: IOException) {
            // Each caught failure becomes LoadResult.Error, so the paging stream reports the error
            // instead of throwing.
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }
}
