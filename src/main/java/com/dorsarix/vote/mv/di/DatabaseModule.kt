/*
 * Registers Koin singletons for the app database and its board DAO.
 */
package com.dorsarix.vote.mv.di

import com.dorsarix.vote.mv.data.db.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

private val roomModule = module {

    single { AppDatabase.getInstance(androidContext()) }
    // Takes the DAO from that same database singleton.
    single { get<AppDatabase>().getBoardDao() }

}

fun getRoomModule() = roomModule
