package com.calsatec.triumphfx.util

import androidx.core.content.FileProvider

/**
 * TicketDocumentFileProvider -> provides a URI of saved file in an accessible directory
 */
class TicketDocumentFileProvider : FileProvider()
