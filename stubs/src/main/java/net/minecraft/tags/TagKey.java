// Plain stand-in for Minecraft.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;

public record TagKey<T>(String folder, Identifier location) {
	private static final Map<TagKey<?>, Set<Identifier>> VALUES = new HashMap<>();

	/**
	 * Reads tag files from the classpath on first use and caches them for good; the game binds
	 * tags when data packs load.
	 */
	public Set<Identifier> values() {
		Set<Identifier> values = VALUES.get(this);
		if (values == null) {
			values = new HashSet<>();
			VALUES.put(this, values);
			String path = "data/" + location.getNamespace() + "/tags/" + folder + "/" + location.getPath() + ".json";
			try {
				for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources(path)))
					try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
						for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
							String id = value.getAsString();
							if (id.startsWith("#"))
								values.addAll(new TagKey<T>(folder, Identifier.parse(id.substring(1))).values());
							else
								values.add(Identifier.parse(id));
						}
					}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return values;
	}
}
