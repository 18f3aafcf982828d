/*
 * Holds an announcement's title, body, two button labels and positive-button link.
 */
package com.evdavo.hive.common.model

data class AnnounceItem(
    val title: String,
    val content: String,
    val nagativeText: String,
    val positiveText: String,
    val positiveLink: String,
    val isHtml: Int = 0
)
