/*
 * Supplies fund managers to the Paging library one numbered page at a time, moving forward from
 * page 1 with no backward loading. An empty page ends the list, and every exception thrown by the
 * request comes back as an error result rather than escaping.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement

import androidx.paging.PagingSource
import androidx.paging.PagingState
import retrofit2.HttpException
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.fundManagement.FundManager
import java.io.IOException

private const val STARTING_PAGE_INDEX = 1

class FundManagementDataSource: PagingSource<Int, FundManager>(){

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FundManager> {
        val page = params.key ?: STARTING_PAGE_INDEX
        return try {
            val response = RetrofitInstance.instance.getFundManagerList(page)
            val movies = response.fundManagerList
            // For example, loading page 3 with items yields next key 4, while an empty page 3
            // yields null and no further pages are requested.
            val nextKey = if(movies.isEmpty()) null else page + 1
            LoadResult.Page(movies, prevKey = null, nextKey = nextKey)
        } catch (e: IOException){
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    // Refreshing always restarts from the first page
    override fun getRefreshKey(state: PagingState<Int, FundManager>): Int? {
        // With no anchor yet this returns null, and load then falls back to page 1 itself.
        return state.anchorPosition?.let { STARTING_PAGE_INDEX }
    }

}
