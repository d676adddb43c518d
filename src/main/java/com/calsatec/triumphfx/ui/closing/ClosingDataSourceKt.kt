package com.calsatec.triumphfx.ui.closing
