package com.umeng.socialize.controller;

/**
 * Stand-in for the Umeng share SDK's service kinds.
 */
public enum RequestType {
	SOCIAL
}
