/* Stand-in for libjctp.so, the JNI side of the Java CTP binding (net.lorverix.JctpApi): passes the
 * natives on to the stand-in front libraries and their events to the private On* methods of the
 * TraderApi / MdApi object, on the api's own thread. */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include "ctp_standin.h"

#define NCACHE 96
typedef struct {
	void *api;
	jobject obj;
	JNIEnv *env;	/* of the api's thread, once attached */
	int n;
	struct { const char *name; jmethodID id; } m[NCACHE];
} jctx;
#define CTX(h) ((jctx *)(intptr_t)(h))

static JavaVM *vm;
static const char *sigs[] = { "()V", "(I)V", "([BIZ)V", "([B[BIZ)V", "([B)V", "([B[B)V" };

static jmethodID method(jctx *c, const char *name, const char *sig)
{
	JNIEnv *e = c->env;
	jclass k;
	jmethodID id;
	int i;
	for (i = 0; i < c->n; i++)
		if (!strcmp(c->m[i].name, name))
			return c->m[i].id;
	k = (*e)->GetObjectClass(e, c->obj);
	id = (*e)->GetMethodID(e, k, name, sig);
	if (id && c->n < NCACHE) {
		c->m[c->n].name = name;
		c->m[c->n++].id = id;
	}
	return id;
}

static jbyteArray arr(JNIEnv *e, const void *p, int n)
{
	jbyteArray a = p ? (*e)->NewByteArray(e, n) : NULL;
	if (a)
		(*e)->SetByteArrayRegion(e, a, 0, n, p);
	return a;
}

static void on_event(void *ctx, const char *name, const void *rec, int len, const void *info, int reqid, int last, int arg)
{
	jctx *c = ctx;
	JNIEnv *e;
	jmethodID id;
	int k = !strcmp(name, "OnFrontConnected") ? 0
	    : !strcmp(name, "OnFrontDisconnected") || !strcmp(name, "OnHeartBeatWarning") ? 1
	    : !strcmp(name, "OnRspError") ? 2 : !strncmp(name, "OnRsp", 5) ? 3 : !strncmp(name, "OnRtn", 5) ? 4 : 5;
	if (!c->env && (*vm)->AttachCurrentThreadAsDaemon(vm, (void **)&c->env, NULL) != JNI_OK) {
		c->env = NULL;
		return;
	}
	e = c->env;
	if ((*e)->PushLocalFrame(e, 8) < 0)
		goto out;
	if ((id = method(c, name, sigs[k]))) {
		switch (k) {
		case 0: (*e)->CallVoidMethod(e, c->obj, id); break;
		case 1: (*e)->CallVoidMethod(e, c->obj, id, (jint)arg); break;
		case 2: (*e)->CallVoidMethod(e, c->obj, id, arr(e, info, 88), (jint)reqid, (jboolean)!!last); break;
		case 3: (*e)->CallVoidMethod(e, c->obj, id, arr(e, rec, len), arr(e, info, 88), (jint)reqid, (jboolean)!!last); break;
		case 4: (*e)->CallVoidMethod(e, c->obj, id, arr(e, rec, len)); break;
		default: (*e)->CallVoidMethod(e, c->obj, id, arr(e, rec, len), arr(e, info, 88));
		}
	}
	(*e)->PopLocalFrame(e, NULL);
out:
	if ((*e)->ExceptionCheck(e)) {
		(*e)->ExceptionDescribe(e);
		(*e)->ExceptionClear(e);
	}
}

static void on_end(void *ctx)
{
	jctx *c = ctx;
	JNIEnv *e = c->env;
	if (e || (*vm)->AttachCurrentThreadAsDaemon(vm, (void **)&e, NULL) == JNI_OK) {
		(*e)->DeleteGlobalRef(e, c->obj);
		(*vm)->DetachCurrentThread(vm);
	}
	free(c);
}

static jctx *new_ctx(JNIEnv *e, jobject obj)
{
	jctx *c = calloc(1, sizeof *c);
	c->obj = (*e)->NewGlobalRef(e, obj);
	return c;
}

static jlong made(JNIEnv *e, jctx *c)
{
	if (c->api)
		return (jlong)(intptr_t)c;
	(*e)->DeleteGlobalRef(e, c->obj);
	free(c);
	return 0;
}

/* a copy of the array's bytes plus a zero byte; NULL array = empty */
static char *bytes(JNIEnv *e, jbyteArray a, int *len)
{
	int n = a ? (*e)->GetArrayLength(e, a) : 0;
	char *p = calloc(1, n + 1);
	if (n)
		(*e)->GetByteArrayRegion(e, a, 0, n, (jbyte *)p);
	if (len)
		*len = n;
	return p;
}

JNIEXPORT void JNICALL Java_net_lorverix_JctpApi_registerNatives(JNIEnv *e, jclass k, jintArray opts)
{
	jint o = 0;
	if (opts && (*e)->GetArrayLength(e, opts) > 0)
		(*e)->GetIntArrayRegion(e, opts, 0, 1, &o);
	td_set_size_check(o == 1);
	(*e)->GetJavaVM(e, &vm);
}

JNIEXPORT jlong JNICALL Java_net_lorverix_JctpApi_mdapiCreateApi(JNIEnv *e, jclass k, jobject obj, jbyteArray flow, jboolean udp, jboolean multicast)
{
	jctx *c = new_ctx(e, obj);
	c->api = md_create(on_event, on_end, c);
	return made(e, c);
}

JNIEXPORT void JNICALL Java_net_lorverix_JctpApi_mdapiConnect(JNIEnv *e, jclass k, jlong h, jbyteArray front, jbyteArray user, jbyteArray pw, jbyteArray broker)
{
	char *f = bytes(e, front, NULL), *u = bytes(e, user, NULL), *p = bytes(e, pw, NULL), *b = bytes(e, broker, NULL);
	md_connect(CTX(h)->api, f, u, p, b);
	free(f);
	free(u);
	free(p);
	free(b);
}

JNIEXPORT void JNICALL Java_net_lorverix_JctpApi_mdapiClose(JNIEnv *e, jclass k, jlong h, jboolean callback)
{
	md_close(CTX(h)->api, callback);	/* the jctx goes in on_end */
}

JNIEXPORT jint JNICALL Java_net_lorverix_JctpApi_mdapiSubReq(JNIEnv *e, jclass k, jlong h, jint method, jbyteArray ids)
{
	int n;
	char *p = bytes(e, ids, &n);
	int r = md_sub(CTX(h)->api, method, p, n);
	free(p);
	return r;
}

JNIEXPORT jbyteArray JNICALL Java_net_lorverix_JctpApi_mdapiGetApiVersion(JNIEnv *e, jclass k, jlong h)
{
	return arr(e, CTP_VERSION, strlen(CTP_VERSION));
}

JNIEXPORT jlong JNICALL Java_net_lorverix_JctpApi_traderapiCreateApi(JNIEnv *e, jclass k, jobject obj, jbyteArray flow)
{
	jctx *c = new_ctx(e, obj);
	c->api = td_create(on_event, on_end, c);
	return made(e, c);
}

JNIEXPORT void JNICALL Java_net_lorverix_JctpApi_traderapiConnect(JNIEnv *e, jclass k, jlong h, jbyteArray front)
{
	char *f = bytes(e, front, NULL);
	td_connect(CTX(h)->api, f);
	free(f);
}

JNIEXPORT void JNICALL Java_net_lorverix_JctpApi_traderapiClose(JNIEnv *e, jclass k, jlong h)
{
	td_close(CTX(h)->api);
}

JNIEXPORT jint JNICALL Java_net_lorverix_JctpApi_traderapiReq(JNIEnv *e, jclass k, jlong h, jint method, jbyteArray rec, jint reqid)
{
	int n;
	char *p = bytes(e, rec, &n);
	int r = td_req(CTX(h)->api, method, p, n, reqid);
	free(p);
	return r;
}

JNIEXPORT void JNICALL Java_net_lorverix_JctpApi_traderapiSubscribeTopic(JNIEnv *e, jclass k, jlong h, jboolean is_private, jint resume_type)
{
	td_subscribe_topic(CTX(h)->api, is_private, resume_type);
}

JNIEXPORT jbyteArray JNICALL Java_net_lorverix_JctpApi_traderapiGetTradingDay(JNIEnv *e, jclass k, jlong h)
{
	char day[9];
	td_trading_day(CTX(h)->api, day);
	return arr(e, day, strnlen(day, 9));
}

JNIEXPORT jbyteArray JNICALL Java_net_lorverix_JctpApi_traderapiGetApiVersion(JNIEnv *e, jclass k, jlong h)
{
	return arr(e, CTP_VERSION, strlen(CTP_VERSION));
}
