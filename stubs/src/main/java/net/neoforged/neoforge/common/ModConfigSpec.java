// Plain stand-in for NeoForge.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
	public static class Builder {
		public Builder comment(String comment) {
			return this;
		}

		/**
		 * Ignores the path; no config file backs this value, unlike NeoForge.
		 */
		public <T> ConfigValue<T> define(String path, T defaultValue) {
			return new ConfigValue<>(defaultValue);
		}

		public ModConfigSpec build() {
			return new ModConfigSpec();
		}
	}

	public static class ConfigValue<T> {
		private T value;

		ConfigValue(T value) {
			this.value = value;
		}

		public T get() {
			return value;
		}

		public void set(T value) {
			this.value = value;
		}
	}
}
