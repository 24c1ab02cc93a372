package com.sydania.news.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * The app's TextView, made from code or inflated from layouts.
 */
class CustomTextView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : TextView(context, attrs)
