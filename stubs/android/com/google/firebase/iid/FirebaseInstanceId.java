// Stand-in for Firebase Instance ID: the served one asks Google's servers for the push token,
// which can't be reached here. Only the members this app calls.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    /** This device's push token, made once per process. */
    private final String token = UUID.randomUUID().toString().replace("-", "");

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                // The id comes from the per-process token, so it changes on each launch; the
                // library keeps its id across launches.
                return token.substring(0, 11);
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
