/*
 * Checks that a token stored before the user info survives saving that info, and that clearing the
 * user empties the token in both the repository and the "user" preferences. SpUtils and Realm must
 * be initialised before the repository is first used.
 */
package com.cyvilor.taoke.realm

import android.app.Application
import com.cyvilor.taoke.data.entity.login.UserInfo
import com.cyvilor.taoke.utilities.SpUtils
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRepositoryTest {

    @Test
    fun theUserInfoAfterLoginKeepsTheTokenSavedBeforeItAndLogoutClearsBoth() {
        val app = RuntimeEnvironment.getApplication()
        SpUtils.init(app)
        Realm.init(app)
        // The repository is fetched once and again below, so the data is read back through
        // getInstance.
        val repository = UserRepository.getInstance()
        // login: the token is stored first, then the user info that the server sends without one
        repository.clearUser().setToken("token-1")
        repository.saveUserInfo(UserInfo.defaultInstance.apply { uid = "7"; nickName = "Ann" })
        val user = UserRepository.getInstance().getCurrentUser()
        assertEquals("token-1", user.getToken())
        // The string uid "7" is read back as the number 7.
        assertEquals(7, user.getUserId())
        assertEquals("Ann", user.getNickName())
        // The token is also kept in the "user" preferences.
        assertEquals("token-1", SpUtils.getInstance("user").getString("token"))

        repository.clearUser()
        // After clearing, both the repository and the preferences return an empty token.
        assertEquals("", UserRepository.getInstance().getCurrentUser().getToken())
        assertEquals("", SpUtils.getInstance("user").getString("token"))
    }
}
