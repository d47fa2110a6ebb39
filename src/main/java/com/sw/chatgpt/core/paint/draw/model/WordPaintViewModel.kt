package com.sw.chatgpt.core.paint.draw.model

import com.sw.chatgpt.core.paint.paint.PaintViewModel

/**
 * The text-to-image tab uses the paint view model's hot words, styles, limits and draw request.
 */
typealias WordPaintViewModel = PaintViewModel
