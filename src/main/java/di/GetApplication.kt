package di

import D4.ModuleDependencies
import android.app.Application

/** The Application the graph was made for (the context ModuleDependencies holds). */
fun getApplication(dependencies: ModuleDependencies): Application =
    dagger.hilt.android.internal.Contexts.getApplication(dependencies.context)
