package com.mitaren.library_base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login state rests on SPUtils: an object written through it is in the preferences file, and removeKey drops it. */
@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {

    public static class Account {
        String phone;
        int grade;
    }

    @Test
    public void keepsAnObjectInThePreferencesFileAndRemovesIt() {
        Account a = new Account();
        a.phone = "13800138000";
        a.grade = 2;
        SPUtils.INSTANCE.put("user", a);

        // what a restarted process reads: the file itself, not a cache
        String stored = RuntimeEnvironment.getApplication()
                .getSharedPreferences("sp_data", Context.MODE_PRIVATE).getString("user", null);
        Account back = new com.google.gson.Gson().fromJson(stored, Account.class);
        assertEquals("13800138000", back.phone);
        assertEquals(2, SPUtils.INSTANCE.getObject("user", Account.class).grade);

        SPUtils.INSTANCE.removeKey("user");
        assertNull(SPUtils.INSTANCE.getObject("user", Account.class));
    }
}
