package cylavio;

import static org.junit.Assert.assertEquals;

import clojure.lang.RT;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;

// Starts the program as a user does, on the port of the repository's config.clj, and talks to it over TCP.
public class ServerTest {
    private static int port;

    @BeforeClass
    public static void start() {
        core.main(new String[0]);
        port = RT.intCast(RT.get(RT.var("cylavio.core", "global-conf").deref(), RT.keyword(null, "port")));
    }

    private static String call(String line) throws Exception {
        try (Socket socket = new Socket("127.0.0.1", port)) {
            Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
            out.write(line + "\n");
            out.flush();
            return new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
        }
    }

    @Test
    public void answersACall() throws Exception {
        assertEquals("3", call("[\"clojure.core/+\" 1 2]"));
    }

    @Test
    public void answersErrorsWithAnErrorMap() throws Exception {
        assertEquals("{:error :exception, :args (\"java.lang.ArithmeticException: Divide by zero\")}",
                call("[\"clojure.core/quot\" 1 0]"));
        assertEquals("{:error :exception, :args (\"java.lang.RuntimeException: EOF while reading\")}", call(""));
    }
}
