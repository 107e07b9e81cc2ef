package com.syrotra.common.data.repo

/**
Intermediate base class; extended by the caching repositories.
 */
abstract class CommonRepository : CommonCleanRepository()
