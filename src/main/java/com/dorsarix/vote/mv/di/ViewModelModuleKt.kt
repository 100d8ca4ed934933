package com.dorsarix.vote.mv.di

import k.a.b.b

/**
 * Each view model is registered as a single, so one shared instance serves every request for that
 * type within this module's scope.
 */
val viewModelModule = b {

    // Definition objects are passed as plain functions; each one resolves its dependencies only
    // when the view model is first requested.
    single(definition = SplashViewModelDefinition)
    single(definition = GovDocDetailViewModelDefinition)
    single(definition = PlaceholderViewModelDefinition)
    single(definition = ImageExpandViewModelDefinition)
    single(definition = ParamViewModelDefinition)
    single(definition = BoardListViewModelDefinition)
    single(definition = OfficeDetailViewModelDefinition)
    single(definition = BoardWriteViewModelDefinition)
    single(definition = CommentWriteViewModelDefinition)
}
