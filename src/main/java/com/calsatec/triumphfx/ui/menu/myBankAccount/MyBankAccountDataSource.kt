/*
 * Loads bank accounts page by page for the Paging library, numbering pages from 1 and stopping at
 * the first empty page; any exception becomes a LoadResult.Error.
 */
package com.calsatec.triumphfx.ui.menu.myBankAccount

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.myBankAccount.BankAccount

import retrofit2.HttpException

import java.io.IOException

private const val STARTING_PAGE_INDEX = 1

class MyBankAccountDataSource : PagingSource<Int, BankAccount>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BankAccount> {
        val pageIndex = params.key ?: STARTING_PAGE_INDEX

        return try {
            val response = RetrofitInstance.instance.getBankAccountList(pageIndex)
            val bankAccountList = response.bankAccountList
            // Example: page 3 with items gives next key 4, while an empty page gives null, which
            // ends appending.
            val nextPageNumber = if (bankAccountList.isEmpty()) null else pageIndex + 1

            // prevKey is null, so pages only load forward.
            LoadResult.Page(bankAccountList, null, nextPageNumber)
        } catch (ex: IOException) {
            LoadResult.Error(ex)
        } catch (ex: HttpException) {
            LoadResult.Error(ex)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    // A refresh always restarts from the first page
    override fun getRefreshKey(state: PagingState<Int, BankAccount>): Int? {
        // With no anchor this returns null, and load then falls back to STARTING_PAGE_INDEX as
        // well.
        return state.anchorPosition?.let { STARTING_PAGE_INDEX }
    }
}
