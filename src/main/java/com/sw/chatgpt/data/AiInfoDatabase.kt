/*
 * Defines the Room database that keeps four chat-record tables in one file, hands out a single
 * lazily built instance, and holds the migration chain that upgrades older files in place to
 * schema version 9. Steps 1 to 6 only add columns to ChatAIInfoBean. Steps 6 to 9 create the tool,
 * assistant and paint tables, and the assistant table is seeded from existing chat rows. Callers
 * reach the tables only through the four DAO accessors on the instance that getInstance returns.
 */
package com.sw.chatgpt.data

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.data.bean.PaintChatAIInfoBean
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean

/**
 * Raising version needs a matching Migration in createInstance, because with no fallback set Room
 * throws on open when it finds no path from the file's version. With exportSchema false, no schema
 * JSON is written at build time.
 */
@Database(
    entities = [ChatAIInfoBean::class, ToolChatAIInfoBean::class, AssistantChatAIInfoBean::class,PaintChatAIInfoBean::class],
    version = 9,
    exportSchema = false
)
abstract class AiInfoDatabase : RoomDatabase() {
    abstract fun chatAiInfoDao(): ChatAiInfoDao

    abstract fun toolChatAiInfoDao(): ToolChatAiInfoDao

    abstract fun assistantChatAiInfoDao(): AssistantChatAiInfoDao

    abstract fun paintChatAiInfoDao(): PaintChatAiInfoDao



    companion object {
        private const val DATA_BASE_NAME = "chat_go.db"

        /**
         * Volatile so that a thread which skips the lock in getInstance still sees a fully built
         * instance.
         */
        @Volatile
        private var sInstance: AiInfoDatabase? = null

        /**
         * Double-checked locking: the outer null test avoids taking the lock once the instance
         * exists, and the inner test stops two threads that both passed the first test from
         * building two databases.
         */
        @JvmStatic
        fun getInstance(context: Context): AiInfoDatabase {
            if (sInstance == null) {
                synchronized(AiInfoDatabase::class.java) {
                    if (sInstance == null) {
                        sInstance = createInstance(context)
                    }
                }
            }
            return sInstance!!
        }

        /**
         * Each ALTER gives a NOT NULL column a DEFAULT, since SQLite will not add a NOT NULL
         * column without one. Existing rows take the default: 0 for both check flags and 1 for
         * canSpeaking.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ChatAIInfoBean  ADD COLUMN isCheck INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE ChatAIInfoBean  ADD COLUMN showCheck INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE ChatAIInfoBean  ADD COLUMN canSpeaking INTEGER NOT NULL DEFAULT 1")
            }
        }

        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ChatAIInfoBean  ADD COLUMN question TEXT NOT NULL DEFAULT ''")
            }
        }
        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ChatAIInfoBean  ADD COLUMN satisfactionStatus INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE ChatAIInfoBean  ADD COLUMN satisfactionId INTEGER NOT NULL DEFAULT 0")
            }
        }

        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ChatAIInfoBean  ADD COLUMN sensitiveType INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE ChatAIInfoBean  ADD COLUMN sensitiveWord TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE ChatAIInfoBean  ADD COLUMN chatId TEXT NOT NULL DEFAULT '0'")
            }
        }

        val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ChatAIInfoBean  ADD COLUMN chatType INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE ChatAIInfoBean  ADD COLUMN portraitId INTEGER NOT NULL DEFAULT 0")
            }
        }
        /**
         * Repeats the columns that steps 2 to 5 added, but not chatType or portraitId. No rows are
         * copied, so the tool table starts empty.
         */
        val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE ToolChatAIInfoBean (id INTEGER NOT NULL,type INTEGER NOT NULL,isSensitive INTEGER NOT NULL,isAi INTEGER NOT NULL,content TEXT NOT NULL,speaking INTEGER NOT NULL,canSpeaking INTEGER NOT NULL,userId TEXT NOT NULL,isThinking INTEGER NOT NULL,question TEXT NOT NULL DEFAULT '',satisfactionStatus INTEGER NOT NULL DEFAULT 0,satisfactionId INTEGER NOT NULL DEFAULT 0,sensitiveType INTEGER NOT NULL DEFAULT 0,sensitiveWord TEXT NOT NULL DEFAULT '',chatId TEXT NOT NULL DEFAULT '0',PRIMARY KEY(id))")
            }
        }
        /**
         * After creating the table, it copies every ChatAIInfoBean row across all users, types and
         * portraits, keeping ids but dropping chatType and portraitId. Example: a version-7 file
         * with 50 chat rows ends with 50 matching assistant rows.
         */
        val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE AssistantChatAIInfoBean (id INTEGER NOT NULL,type INTEGER NOT NULL,isSensitive INTEGER NOT NULL,isAi INTEGER NOT NULL,content TEXT NOT NULL,speaking INTEGER NOT NULL,canSpeaking INTEGER NOT NULL,userId TEXT NOT NULL,isThinking INTEGER NOT NULL,question TEXT NOT NULL DEFAULT '',satisfactionStatus INTEGER NOT NULL DEFAULT 0,satisfactionId INTEGER NOT NULL DEFAULT 0,sensitiveType INTEGER NOT NULL DEFAULT 0,sensitiveWord TEXT NOT NULL DEFAULT '',chatId TEXT NOT NULL DEFAULT '0',PRIMARY KEY(id))")
                database.execSQL("INSERT INTO AssistantChatAIInfoBean (id, type, isSensitive,isAi,content,speaking,canSpeaking,userId,isThinking,question,satisfactionStatus,satisfactionId,sensitiveType,sensitiveWord,chatId) SELECT id, type, isSensitive,isAi,content,speaking,canSpeaking,userId,isThinking,question,satisfactionStatus,satisfactionId,sensitiveType,sensitiveWord,chatId FROM ChatAIInfoBean")
            }
        }
        /**
         * status has no default, which works here because the table is created empty rather than
         * altered.
         */
        val MIGRATION_8_9: Migration = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE PaintChatAIInfoBean (id INTEGER NOT NULL,type INTEGER NOT NULL,isSensitive INTEGER NOT NULL,isAi INTEGER NOT NULL,content TEXT NOT NULL,imgUrl TEXT NOT NULL,userId TEXT NOT NULL,isThinking INTEGER NOT NULL,question TEXT NOT NULL DEFAULT '',chatId TEXT NOT NULL DEFAULT '0',status INTEGER NOT NULL,PRIMARY KEY(id))")
            }
        }
        /**
         * Uses the application context so the singleton holds no Activity. Room applies migrations
         * in sequence on first open, so a version-5 file runs 5→6, 6→7, 7→8 and 8→9, then checks
         * the result against the entity classes.
         */
        private fun createInstance(context: Context): AiInfoDatabase {
            return Room.databaseBuilder<AiInfoDatabase>(
                context.applicationContext,
                AiInfoDatabase::class.java, DATA_BASE_NAME
            )
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4,MIGRATION_4_5, MIGRATION_5_6,MIGRATION_6_7,MIGRATION_7_8,MIGRATION_8_9)
                .build()
        }
    }
}
