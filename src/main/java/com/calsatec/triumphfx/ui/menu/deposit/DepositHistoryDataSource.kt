/*
 * Loads deposit history for the Paging library one server page at a time, starting at page 1 and
 * moving only forward. Each page's next key is the following page number until the server returns
 * an empty list, which ends paging. Every exception is returned as an error result rather than
 * thrown.
 */
package com.calsatec.triumphfx.ui.menu.deposit

import androidx.paging.PagingSource
import androidx.paging.PagingState

import retrofit2.HttpException

import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.deposit.DepositHistory

import java.io.IOException

// The first page requested from the server.
private const val STARTING_PAGE_INDEX = 1

class DepositHistoryDataSource() : PagingSource<Int, DepositHistory>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DepositHistory> {
        // Start refresh at STARTING_PAGE_INDEX if undefined.
        val nextPage = params.key ?: STARTING_PAGE_INDEX
        return try {

            val data = RetrofitInstance.instance.getDepositHistories(nextPage)
            val dataList = data.depositHistoryList
            // For example, page 3 with items gives nextKey 4, while an empty page 3 gives null and
            // no further loads are requested.
            LoadResult.Page(
                data = dataList,
                prevKey = null, // Only paging forward.
                nextKey = if (dataList.isEmpty()) null else nextPage + 1
            )
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
        catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }
    /**
     * If nothing has been loaded yet, anchorPosition is null, so the key is null and load falls
     * back to STARTING_PAGE_INDEX.
     */
    override fun getRefreshKey(state: PagingState<Int, DepositHistory>): Int? {
        // A refresh always restarts from the first page.
        return state.anchorPosition?.let { STARTING_PAGE_INDEX }
    }
}
