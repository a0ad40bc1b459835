package com.quararo.common

import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import unnamed.BoundService
import unnamed.BoundServiceContract
import unnamed.Matcher
import unnamed.Propagator
import unnamed.RecordPageHost

/** The application starts Koin with the first commit's module lambdas, and their definitions keep their kinds. */
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {
    @Test
    fun moduleLambdasDefineFactoriesSinglesAndBoundTypes() {
        val koin = GlobalContext.get()
        assertNotSame(koin.get<BoundService>(), koin.get<BoundService>())
        assertTrue(koin.get<BoundServiceContract>() is BoundService)
        assertSame(koin.get<Propagator>(), koin.get<Propagator>())
        // Both lambdas bind a factory to Matcher; the later module's (kind 28) stands.
        assertTrue(koin.get<Matcher>() is RecordPageHost)
    }
}
