// Plain stand-in for Minecraft.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.neoforged.fml.ModList;

public class Component {
	private static Map<String, String> english;
	private final String key;

	private Component(String key) {
		this.key = key;
	}

	public static Component translatable(String key) {
		return new Component(key);
	}

	/**
	 * Always answers in English from every loaded mod's en_us.json, unlike Minecraft, which
	 * follows the selected language.
	 */
	public String getString() {
		if (english == null) {
			english = new HashMap<>();
			try {
				for (String mod : ModList.get().getModIds())
					for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("assets/" + mod + "/lang/en_us.json")))
						try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
							english.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
						}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return english.getOrDefault(key, key);
	}
}
