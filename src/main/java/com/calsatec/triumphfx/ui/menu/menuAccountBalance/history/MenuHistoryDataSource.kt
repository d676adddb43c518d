/*
 * Loads account balance history pages from the Retrofit API for Paging 3, keyed by a page number
 * that starts at 1. Every exception is turned into LoadResult.Error, an empty page ends appending,
 * and a refresh always restarts at the first page.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.history

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.menuAccountBalance.MenuAccountHistory
import retrofit2.HttpException
import java.io.IOException

private const val STARTING_PAGE_INDEX = 1

class MenuHistoryDataSource: PagingSource<Int, MenuAccountHistory>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MenuAccountHistory> {

        return try {
            // The first load has no key and so fetches page 1; for example, key 3 fetches page 3
            // and sets nextKey to 4.
            val nextPage: Int = params.key ?: STARTING_PAGE_INDEX
            val data = RetrofitInstance.instance.getAccountBalanceHistories(page = nextPage)
            LoadResult.Page(
                data.menuAccountHistoryList,
                prevKey = null,
                nextKey = if (data.menuAccountHistoryList.isEmpty()) null else nextPage + 1
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    }

    override fun getRefreshKey(state: PagingState<Int, MenuAccountHistory>): Int? {
        // Any non-null anchor restarts at page 1; a null anchor returns null, and load then falls
        // back to page 1 as well.
        return state.anchorPosition?.let { STARTING_PAGE_INDEX }
    }

}
