/*
 * Checks under Robolectric that ViewIds and StringResources hold the same ids as the generated R
 * class, and that the oui string resolves to its text; Koin is stopped after each test.
 */
package com.talvotia.commonsmodules

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.koin.core.context.stopKoin

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun pinnedIdsKeepTheirLiteralValues() {
        assertEquals(ViewIds.container, R.id.container)
        assertEquals(StringResources.app_name, R.string.app_name)
        assertEquals("Oui", RuntimeEnvironment.getApplication().getString(StringResources.oui))
    }
}
