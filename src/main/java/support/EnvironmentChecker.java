/*
 * Runs three independent static checks on the running device and returns each result as a boolean.
 * hasTagMarker looks for a fixed marker inside Build.TAGS. anyListedPathExists probes a fixed list
 * of file paths. commandReturnsOutput runs a fixed command and reports whether it printed a line.
 * No state is shared between the checks, so they can be called in any order. Every failure inside
 * a check yields false instead of propagating.
 */
package support;

import o.NoOpLogger;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public final class EnvironmentChecker {

    /**
     * @return boolean
     */
    public static boolean hasTagMarker() {
        try {
            String buildId = Build.TAGS;
            byte[] markerBytes = {116, 101, 115, 116, 45, 107, 101, 121, 115};
            // The marker is kept as bytes and decoded as UTF-8. Any exception still lands in the
            // catch below and gives false.
            String marker = new String(markerBytes, "UTF-8");
            // Build.TAGS may be null, hence the guard. contains() matches the marker anywhere in
            // the tag string, not only as the whole value.
            return buildId != null && buildId.contains(marker);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
            return false;
        }
    }

    /**
     * @return boolean
     */
    public static boolean anyListedPathExists() {
        // Each row is one absolute path stored as UTF-8 bytes. Row order only decides which
        // existing path ends the scan first.
        byte[][] pathsData = {
                {47, 115, 121, 115, 116, 101, 109, 47, 97, 112, 112, 47, 83, 117, 112, 101, 114, 117, 115, 101, 114, 46, 97, 112, 107},

                {47, 115, 98, 105, 110, 47, 115, 117},

                {47, 115, 121, 115, 116, 101, 109, 47, 98, 105, 110, 47, 115, 117},

                {47, 115, 121, 115, 116, 101, 109, 47, 120, 98, 105, 110, 47, 115, 117},

                {47, 100, 97, 116, 97, 47, 108, 111, 99, 97, 108, 47, 120, 98, 105, 110, 47, 115, 117},

                {47, 100, 97, 116, 97, 47, 108, 111, 99, 97, 108, 47, 98, 105, 110, 47, 115, 117},

                {47, 115, 121, 115, 116, 101, 109, 47, 115, 100, 47, 120, 98, 105, 110, 47, 115, 117},

                {47, 115, 121, 115, 116, 101, 109, 47, 98, 105, 110, 47, 102, 97, 105, 108, 115, 97, 102, 101, 47, 115, 117},

                {47, 100, 97, 116, 97, 47, 108, 111, 99, 97, 108, 47, 115, 117}
        };

        int pathCount = pathsData.length;
        int index = 0;

        // The loop exits in one of two ways. A break happens when a path exists, giving true.
        // Otherwise index reaches pathCount and the method returns false. For example, with nine
        // rows and a hit on row three, exists() runs three times and then breaks.
        while (true) {
            if (index < pathCount) {
                byte[] pathBytes = pathsData[index];
                try {
                    String path = new String(pathBytes, "UTF-8");
                    if (!new File(path).exists()) {
                        index++;
                        continue;
                    }
                    break;
                } catch (Exception ignored) {
                    index++;
                    continue;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * @return boolean
     */
    public static boolean commandReturnsOutput() {
        String commandArg = "";
        Process process = null;

        try {
            // Command and argument go into a two-element array, so exec passes them straight to
            // the process without shell parsing.
            byte[] commandData = {47, 115, 121, 115, 116, 101, 109, 47, 120, 98, 105, 110, 47, 119, 104, 105, 99, 104};
            byte[] argData = {115, 117};
            String command = "";
            try {
                command = new String(commandData, "UTF-8");
                commandArg = new String(argData, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.getMessage();
                NoOpLogger.log();
            }

            process = Runtime.getRuntime().exec(new String[]{command, commandArg});
            // Only the first line is read. An empty line still counts as output, and null means
            // the stream ended with no line.
            String input = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
            return input != null;
        } catch (Throwable ignored) {
            return false;
        } finally {
            // The finally block releases the child process on every exit path, including after the
            // return inside try.
            if (process != null)
                process.destroy();
        }
    }
}
