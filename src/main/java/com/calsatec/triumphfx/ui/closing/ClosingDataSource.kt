/*
 * Loads closing batches page by page from the Retrofit service for the Paging library, starting at
 * page 1 and only moving forward, since prevKey is always null.
 */
package com.calsatec.triumphfx.ui.closing

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.closing.ClosingBatch
import retrofit2.HttpException
import java.io.IOException

private const val STARTING_PAGE_INDEX = 1

class ClosingDataSource : PagingSource<Int, ClosingBatch>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ClosingBatch> {
        return try {
            // The first load has no key and asks for page 1, while later loads receive the nextKey
            // returned below.
            val page = params.key ?: STARTING_PAGE_INDEX
            val response = RetrofitInstance.instance.getClosingBatchList(page)
            val closingBatchList = response.closingBatchList

            LoadResult.Page(
                data = closingBatchList,
                prevKey = null,
                nextKey = if (closingBatchList.isEmpty()) null else
                    page + 1
            )
        } catch (exception: IOException) {
            // Failures are returned as an Error result instead of being thrown, so the Paging
            // library can show an error state.
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ClosingBatch>): Int?{
        // A refresh always restarts at page 1, and with no anchor position the null key still
        // falls back to page 1 in load.
        return state.anchorPosition?.let{
            1
        }
    }
}
