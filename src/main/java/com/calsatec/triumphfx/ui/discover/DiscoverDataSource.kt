/*
 * Supplies the discover list to a Paging pager, fetching one numbered page per load from page 1
 * and paging forward only. Any exception becomes a LoadResult.Error, so the pager can report the
 * failure or retry.
 */
package com.calsatec.triumphfx.ui.discover

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.discover.DiscoverData
import retrofit2.HttpException
import java.io.IOException

private const val STARTING_PAGE_INDEX = 1

class DiscoverDataSource(): PagingSource<Int, DiscoverData>(){

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DiscoverData> {
        return try {
            // Start refresh at page 1 if undefined.
            val nextPageNumber = params.key ?: STARTING_PAGE_INDEX

            //Retrofit
            val pagedResponse = RetrofitInstance.instance.getDiscoverList(nextPageNumber)

            val discoverData = pagedResponse.discoverDataList
            var nextKey: Int? = null
            // An empty page ends paging. For example, page 3 with items gives nextKey 4, while an
            // empty page 3 leaves nextKey null.
            if (discoverData.isNotEmpty()) {
                nextKey = nextPageNumber + 1
            }

            LoadResult.Page(
                data = discoverData,
                prevKey = null, // Only paging forward.
                nextKey = nextKey
            )
        } catch (e: IOException) {
            // IOException for network failures
            LoadResult.Error(e)
        } catch (e: HttpException) {
            // HttpException for non-2xx HTTP responses
            LoadResult.Error(e)
        } catch (e: Exception) {
            // Catch other exception
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, DiscoverData>): Int? {
        // Refresh always restarts from the first page
        return state.anchorPosition?.let {
            // Any anchor maps to page 1, so a refresh reloads from the start. A null result also
            // leads load to page 1.
            STARTING_PAGE_INDEX
        }
    }
}
