package h;

import java.io.IOException;

import okhttp3.Call;

/** Stand-in for OkHttp's RealCall under its shortened name; wraps an okhttp3 Call. */
public final class F {
    final Call real;

    F(Call real) {
        this.real = real;
    }

    /** execute() */
    public J a() throws IOException {
        return new J(real.execute());
    }
}
