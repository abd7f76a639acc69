/*
 * A keyed configuration record whose type, label and active state come straight from public fields
 * through the BaseConfig overrides, defaulting to ApiType.DEFAULT, null and false.
 */
package app.api;

import app.client.api.ApiType;

/**
 * ConfigEntry
 */
public class ConfigEntry extends BaseConfig {
	// 레코드 유형
	public ApiType kind = ApiType.DEFAULT;
	
	// 표시 레이블
	public String label = null;
	
	// 활성화 여부
	public boolean enabled = false;

	
	private ConfigEntry() {
		super();
	}

	public ConfigEntry(String key) {
		super(key);
	}
	

	@Override
	public ApiType getRecordType() {
		return kind;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public boolean isActive() {
		return enabled;
	}
	
	
	public void setKind(ApiType kind) {
		this.kind = kind;
	}

}
