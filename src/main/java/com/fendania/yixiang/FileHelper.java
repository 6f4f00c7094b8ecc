/*
 * Reads a whole file as UTF-8 text, and pulls one capture group out of a regular expression's
 * first match in a text, giving an empty string when the pattern matches nothing.
 */
package com.fendania.yixiang;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileHelper {

	/** The file's text as it is; throws when the file can't be read. */
	public String readFile(String path) throws IOException {
		return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
	}

	/** The given group of the pattern's first match in the text, or "" when nothing matches. */
	public String findGroup(String text, String regex, int group) {
		Matcher matcher = Pattern.compile(regex).matcher(text);
		// A group number above the pattern's group count makes matcher.group throw rather than
		// return "".
		return matcher.find() ? matcher.group(group) : "";
	}
}
