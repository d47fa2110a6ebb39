/*
 * Room DAO for paint chat records, read as one whole list per type and user, with insert, update
 * and deletes by type, user or id.
 */
package com.sw.chatgpt.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.sw.chatgpt.data.bean.PaintChatAIInfoBean

@Dao
interface PaintChatAiInfoDao {

    /**
     * Oldest first and unpaged, unlike the newest-first pages of the other DAOs.
     */
    @Query("SELECT * FROM PaintChatAIInfoBean WHERE type = :type AND userId = :userId ORDER BY id ASC")
    suspend fun getAllPaintChatInfo(
        type: Int,
        userId: String
    ): MutableList<PaintChatAIInfoBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)//遇到冲突策略时使用替换
    suspend fun insert(bean: PaintChatAIInfoBean): Long

    @Update
    suspend fun update(bean: PaintChatAIInfoBean): Int

    /**
     * No userId filter, so rows of that type are removed for all users.
     */
    @Query("DELETE FROM PaintChatAIInfoBean where type = :type")
    suspend fun deleteMore(type: Int)

    @Query("DELETE FROM PaintChatAIInfoBean where userId = :userId")
    suspend fun deleteAll(userId: String)

    @Query("DELETE FROM PaintChatAIInfoBean where id = :id")
    suspend fun delete(id: Long)

}
