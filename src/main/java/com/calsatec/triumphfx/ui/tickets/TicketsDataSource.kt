/*
 * Loads support tickets for the paging library one server page at a time. Each load asks
 * RetrofitInstance for a page number, starting at 1 when no key is given. The tickets come back
 * with the following page number as the key, until an empty page ends the list.
 */
package com.calsatec.triumphfx.ui.tickets

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.tickets.SupportTicket
import retrofit2.HttpException
import java.io.IOException

private const val STARTING_PAGE_INDEX = 1

/**
 * Forward-only paging over the support ticket list, keyed by 1-based page number; an empty page
 * ends paging.
 */
class TicketsDataSource : PagingSource<Int, SupportTicket>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SupportTicket> {
        return try {
            val page = params.key ?: STARTING_PAGE_INDEX
            val supportTicketList = RetrofitInstance.instance.getSupportTicketList(page).supportTicketList

            // For example, page 3 returning tickets gives nextKey 4, while an empty list gives
            // null and stops further appends. prevKey is always null, so nothing is ever loaded
            // before the first page.
            LoadResult.Page(
                data = supportTicketList,
                prevKey = null,
                nextKey = if (supportTicketList.isEmpty()) null else page + 1
            )
        } catch (exception: IOException) {
            // Failures become LoadResult.Error values, which the paging library reports as a load
            // state instead of letting them crash the collector.
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, SupportTicket>): Int? {
        // A refresh always restarts from the first page
        return state.anchorPosition?.let { STARTING_PAGE_INDEX }
    }
}
