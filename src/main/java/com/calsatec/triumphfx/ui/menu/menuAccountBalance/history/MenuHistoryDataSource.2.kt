package com.calsatec.triumphfx.ui.menu.menuAccountBalance.history

/**
 * First page key requested from the history source; pages count from 1, not 0.
 */
private const val STARTING_PAGE_INDEX = 1
