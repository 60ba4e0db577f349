/*
 * Holds one tracked number and its state as a mutable bean that the data layer stores, caches and
 * reports in change events. Several getters turn null fields into defaults instead of returning
 * null. A set of alias getters reads the same fields under other names, so callers using either
 * name see identical values. clone gives the copy the data layer keeps as a cached snapshot.
 */
package belmevo.app.trackrecorddal;

import java.util.Date;

import belmevo.app.fundamental.Tools.DateParser;

public class TrackRecord implements Cloneable {

	/**
	 * Object.clone makes a shallow copy, so Date fields are shared with the source and changing a
	 * Date in place shows in both.
	 */
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	/**
	 * A missing creation time yields a new Date of the current moment on each call without storing
	 * it, so two calls can return different times.
	 */
	public Date getCreateTime() {
		if (createTime == null) {
			return new Date();
		}
		return createTime;
	}

	public int getType() {
		return type;
	}

	public Integer getCategory() {
		return category;
	}

	public Integer getLevel() {
		return level;
	}

	public boolean isArchived() {
		return archived;
	}

	public boolean isNotified() {
		return notified;

	}

	/**
	 * Unset reads as true, while the field itself stays null.
	 */
	public Boolean getEnabled() {
		return enabled != null ? enabled : true;
	}

	/**
	 * Unset reads as false, while the field itself stays null.
	 */
	public Boolean getDeleted() {
		return deleted != null ? deleted : false;
	}


	/**
	 * Copies each argument as given with no checks; nulls stay null and are replaced only by the
	 * getters that supply defaults.
	 */
	public TrackRecord(String number, int type, int code, String remark,
					   Integer category, Integer level, String source, String title, String note,
					   Integer flag, Boolean enabled, Date createTime, Date updateTime,
					   Integer step, Date eventDate, Boolean deleted, Boolean pinned,
					   Integer rank, Date syncTime, boolean archived, boolean notified,
					   Integer version, String comment) {
		this.number = number;
		this.type = type;
		this.code = code;
		this.remark = remark;
		this.category = category;
		this.level = level;
		this.source = source;
		this.title = title;
		this.note = note;
		this.flag = flag;
		this.enabled = enabled;
		this.createTime = createTime;
		this.updateTime = updateTime;
		this.step = step;
		this.eventDate = eventDate;
		this.deleted = deleted;
		this.pinned = pinned;
		this.rank = rank;
		this.syncTime = syncTime;
		this.archived = archived;
		this.notified = notified;
		this.version = version;
		this.comment = comment;
	}

	/**
	 * Leaves every field at its Java default: objects null, type and code 0, archived and notified
	 * false.
	 */
	public TrackRecord() {
	}

	/**
	 * The data layer uses this as the key for load, for delete lookups and for its cache map.
	 */
	private String number;
	private  int type;
	private  int code;
	private String remark;
	private Integer category;
	private Integer level;
	private String source;
	private String title;
	private String note;
	private Integer flag;
	public void setType(int type) {
		this.type = type;
	}
	public void setCategory(Integer category) {
		this.category = category;
	}
	public void setLevel(Integer level) {
		this.level = level;
	}
	public void setFlag(Integer flag) {
		this.flag = flag;
	}

	public Integer getFlag() {
		return flag;
	}

	private Boolean enabled;
	private Date createTime;// 创始时间
	private Date updateTime; // 更新时间

	private Integer step;
	private Date eventDate;
	private Boolean deleted;
	private Boolean pinned;
	/**
	 * Unset reads as 1, the same value applyDefaults stores; the data layer treats 4 as deleted.
	 */
	public Integer getStep() {
		return step != null ? step : 1;
	}
	private Integer rank;
	private Date syncTime;
	private boolean archived; // 归档
	private boolean notified;

	private Integer version;
	private String comment;

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Date getEventDate() {
		return eventDate;
	}

	public void setEventDate(Date eventDate) {
		this.eventDate = eventDate;
	}

	/**
	 * Unset returns the shared DateParser.DEFAULT_DATE instead of null.
	 */
	public Date getUpdateTime() {
		return updateTime != null ? updateTime : DateParser.DEFAULT_DATE;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public Integer getRank() {
		return rank;
	}

	public Date getSyncTime() {
		return syncTime;
	}

	public Boolean getPinned() {
		return pinned;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}


	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public void setDeleted(Boolean deleted) {
		this.deleted = deleted;
	}



	public void setStep(Integer step) {
		this.step = step;
	}

	public void setPinned(Boolean pinned) {
		this.pinned = pinned;
	}

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public void setRank(Integer rank) {
		this.rank = rank;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}


	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setArchived(boolean archived) {
		this.archived = archived;
	}

	public void setSyncTime(Date syncTime) {
		this.syncTime = syncTime;
	}

	public void setNotified(boolean notified) {
		this.notified = notified;
	}

	/** The tracking number, same as {@link #getNumber()}. */
	public String getTrackNo() {
		return number;
	}

	/** The tracking number, same as {@link #getNumber()}. */
	public String getTrackingNumber() {
		return number;
	}

	/** The memo (number alias) the user gave, same as {@link #getRemark()}. */
	public String getDescription() {
		return remark;
	}

	/** The first carrier id, same as {@link #getType()}. */
	public int getCarrier() {
		return type;
	}

	/** The second carrier id that a query sends with the number, same as {@link #getCode()}. */
	public int getQueryParam() {
		return code;
	}

	/** The package state kept in category; no state counts as state 0. */
	public int getPackageState() {
		// Unboxes with a fallback, so an unset category never throws here: null gives 0, and 3
		// gives 3.
		return category != null ? category : 0;
	}

	/** Whether the latest events were read; kept in enabled (has-read), null reads as true. */
	public boolean isRead() {
		// Unboxes getEnabled, which never returns null, so an unset field cannot throw here.
		return getEnabled();
	}

	/** Whether the translated result is shown; kept in deleted (show-translation), null reads as false. */
	public boolean getShowTranslation() {
		// Unboxes getDeleted, which never returns null, so an unset field cannot throw here.
		return getDeleted();
	}

	/** Same as {@link #getShowTranslation()}. */
	public boolean isTranslationEnabled() {
		return getShowTranslation();
	}

	/**
	 * Stores a non-null Boolean, so getDeleted then returns it rather than the default.
	 */
	public void setShowTranslation(boolean showTranslation) {
		setDeleted(showTranslation);
	}

	/** The number's modified state, kept in step; 4 marks the record deleted (see getStep). */
	public void setStatus(int status) {
		// Any int is accepted; getStep then returns it instead of the default 1.
		setStep(status);
	}

	/**
	 * Shows only the class name and number; for example, number AB1 prints as
	 * [belmevo.app.trackrecorddal.TrackRecord AB1].
	 */
	@Override
	public String toString() {
		return "[" + TrackRecord.class.getName() + " " + number + "]";
	}

}
