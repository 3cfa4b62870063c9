// Stand-in for the maker's base library (com.dreamlin data_core): one stored entity, as JSON under its name.
package com.dreamlin.data_core.database.entity

data class AppEntities(val name: String, val entity: String)
