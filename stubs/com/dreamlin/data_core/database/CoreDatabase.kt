// Stand-in for the maker's base library (com.dreamlin data_core): the app's database on SQLite,
// one table of entities keyed by name.
package com.dreamlin.data_core.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.dreamlin.data_core.database.entity.AppEntities

class CoreDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "core.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE app_entities (name TEXT PRIMARY KEY NOT NULL, entity TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun entitiesDao() = EntitiesDao(this)

    class EntitiesDao(private val helper: SQLiteOpenHelper) {
        fun query(name: String): AppEntities? =
            helper.readableDatabase.query("app_entities", arrayOf("entity"), "name = ?", arrayOf(name), null, null, null)
                .use { if (it.moveToFirst()) AppEntities(name, it.getString(0)) else null }

        fun insert(entities: AppEntities) {
            helper.writableDatabase.insertOrThrow("app_entities", null, values(entities))
        }

        fun update(entities: AppEntities) {
            helper.writableDatabase.update("app_entities", values(entities), "name = ?", arrayOf(entities.name))
        }

        fun delete(name: String) {
            helper.writableDatabase.delete("app_entities", "name = ?", arrayOf(name))
        }

        private fun values(entities: AppEntities) = ContentValues().apply {
            put("name", entities.name)
            put("entity", entities.entity)
        }
    }

    companion object {
        lateinit var database: CoreDatabase
            private set

        fun init(context: Context) {
            database = CoreDatabase(context.applicationContext ?: context)
        }
    }
}
