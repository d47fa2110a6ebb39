package com.sw.chatgpt.core.paint.draw.bean

import java.io.Serializable

/**
 * A record tab: its position and the record type it lists (0 all, 1 text, 2 image, 3 MJ, 4 DALL-E).
 */
class PaintResultTypeBean(var position: Int, var type: Int) : Serializable
