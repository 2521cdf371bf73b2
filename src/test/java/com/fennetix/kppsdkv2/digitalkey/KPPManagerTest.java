package com.fennetix.kppsdkv2.digitalkey;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.fennetix.ByteUtils;
import com.fennetix.kppsdkv2.digitalkey.callback.KPPSdkInitCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.LoginSdkCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.RootCACallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;
import com.fennetix.uauth.UAuthApi;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The SDK's init and login, as the app runs them: KPPManager bound to KPPService. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KPPManagerTest {
    /** A self-signed P-256 certificate, the root the key server hands out. */
    static final String ROOT_CA = "MIIBczCCARmgAwIBAgIUcrvDUJZRjIZB9SL+1XhjRMJy+NYwCgYIKoZIzj0EAwIwDjEMMAoGA1UEAwwDa3NzMCAXDTI2"
            + "MTIxNzAyMjA0NFoYDzIxMjYxMTIzMDIyMDQ0WjAOMQwwCgYDVQQDDANrc3MwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAQdul2n1lbntB4u"
            + "tlFtIg3A+L293fNPVoQfeenQtce+hISaTaEsvp7bdNlbWB2yfzF/CZMUzWym33qdP/2I527Do1MwUTAdBgNVHQ4EFgQUA0xuCtvQrkKF93EY"
            + "JsqFWy/yDfYwHwYDVR0jBBgwFoAUA0xuCtvQrkKF93EYJsqFWy/yDfYwDwYDVR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNIADBFAiEA5odQ"
            + "YZHNSO5tvPPdPQQt7Mw2xcrjgs20of8VkmG+hcUCIE2c5bz4DVyFKNcXZDaOm4y3AyxMbnzzYl3Pu0SSj1zx";

    final List<Object> results = new ArrayList<>();
    final Application app = RuntimeEnvironment.getApplication();
    final KPPManager manager = KPPManager.getInstance();

    @Before
    public void bindAFreshService() {
        // The manager and the service's stores are process singletons: each test starts unbound.
        manager.service = null;
        manager.connecting = false;
        ByteUtils.appContext = null;
        KPPService service = Robolectric.buildService(KPPService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, KPPService.class), service.onBind(null));
    }

    @Test
    public void initialisesWithTheAppsRootCaAndLogsIn() {
        initSdk(ROOT_CA);
        assertEquals(List.of("init"), results);

        // Login brings uauth up: on a phone without a fingerprint sensor, with password and seamless.
        UAuthApi.initialized = false;
        manager.login(app, "user-1", "Alice", new LoginSdkCallback() {
            public void onSuccess() {
                results.add("login");
            }

            public void onFailure(KPPException e) {
                results.add(e.getCode());
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("init", "login"), results);
    }

    @Test
    public void aRootCaThatIsNoCertificateFailsInitWith1002001() {
        initSdk("bm90IGEgY2VydA==");
        assertEquals(List.of(KPPException.PARSE_CA_ERROR), results);
    }

    void initSdk(String rootCa) {
        manager.initSDK(app, new KPPSdkInitCallback() {
            public void onGetRootCA(RootCACallback callback) {
                callback.onGetRootCASuccess(new String[]{rootCa});
            }

            public void onKppSdkInitSuccess() {
                results.add("init");
            }

            public void onKppSdkInitFailure(KPPException e) {
                results.add(e.getCode());
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }
}
