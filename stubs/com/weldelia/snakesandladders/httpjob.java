package com.weldelia.snakesandladders;

import anywheresoftware.b4a.BA;

/** Stand-in for B4A's HttpJob class module: one request, its answer and whether it succeeded. */
public class httpjob {
	BA ba;
	public String _jobname = "";
	public boolean _success;
	public String _errormessage = "";
	public Object _target;
	String _link, _post, _response = "";

	public String _initialize(BA ba, String name, Object target) {
		this.ba = ba;
		_jobname = name;
		_target = target;
		return "";
	}

	public String _poststring(String link, String text) {
		_link = link;
		_post = text;
		httputils2service._submitjob(this);
		return "";
	}

	public String _download(String link) {
		_link = link;
		_post = null;
		httputils2service._submitjob(this);
		return "";
	}

	public String _getstring() {
		return _response;
	}

	/**
	 * Does nothing, unlike B4A's HttpJob, whose Release deletes the job's temporary response file.
	 */
	public String _release() {
		return "";
	}
}
