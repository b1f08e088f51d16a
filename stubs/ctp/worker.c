/* Stand-in for the CTP 6.3.6_20141230 front libraries (no vendor code): the worker thread and job
 * queue of an api object; every callback comes on that thread, in request order. */
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include "worker.h"

long long wk_ms(void)
{
	struct timespec ts;
	clock_gettime(CLOCK_MONOTONIC, &ts);
	return ts.tv_sec * 1000LL + ts.tv_nsec / 1000000;
}

static void *run(void *p)
{
	worker *w = p;
	job *j;
	pthread_mutex_lock(&w->mu);
	while (!w->stop) {
		if ((j = w->head)) {
			if (!(w->head = j->next))
				w->tail = NULL;
			if (j->method < 0) {	/* Close from another thread */
				free(j);
				break;
			}
			pthread_mutex_unlock(&w->mu);
			w->handle(w, j);	/* never under the lock: callbacks may post */
			free(j);
			pthread_mutex_lock(&w->mu);
		} else if (w->next_tick && wk_ms() >= w->next_tick) {
			pthread_mutex_unlock(&w->mu);
			w->tick(w);
			pthread_mutex_lock(&w->mu);
		} else if (w->next_tick) {
			struct timespec ts = { w->next_tick / 1000, w->next_tick % 1000 * 1000000 };
			pthread_cond_timedwait(&w->cv, &w->mu, &ts);
		} else
			pthread_cond_wait(&w->cv, &w->mu);
	}
	w->closing = 1;
	while ((j = w->head)) {
		w->head = j->next;
		free(j);
	}
	pthread_mutex_unlock(&w->mu);
	if (w->fin)
		w->fin(w);
	w->end(w->ctx);
	if (w->self) {
		pthread_detach(w->th);
		pthread_mutex_destroy(&w->mu);
		pthread_cond_destroy(&w->cv);
		free(w);
	}
	return NULL;
}

int wk_start(worker *w, ctp_event_fn ev, ctp_end_fn end, void *ctx)
{
	pthread_condattr_t ca;
	w->ev = ev;
	w->end = end;
	w->ctx = ctx;
	pthread_mutex_init(&w->mu, NULL);
	pthread_condattr_init(&ca);
	pthread_condattr_setclock(&ca, CLOCK_MONOTONIC);
	pthread_cond_init(&w->cv, &ca);
	pthread_condattr_destroy(&ca);
	return pthread_create(&w->th, NULL, run, w);
}

void wk_post(worker *w, int method, int reqid, const void *data, int len)
{
	job *j = calloc(1, sizeof *j + len + 1);	/* +1: data stays zero-terminated */
	j->method = method;
	j->reqid = reqid;
	j->len = len;
	if (len)
		memcpy(j->data, data, len);
	pthread_mutex_lock(&w->mu);
	if (w->closing)
		free(j);
	else {
		if (w->tail)
			w->tail->next = j;
		else
			w->head = j;
		w->tail = j;
		pthread_cond_signal(&w->cv);
	}
	pthread_mutex_unlock(&w->mu);
}

void wk_close(worker *w)
{
	int self = pthread_equal(pthread_self(), w->th);
	if (!self)
		wk_post(w, -1, 0, NULL, 0);	/* answers all that came before, then stops */
	pthread_mutex_lock(&w->mu);
	if (self) {
		w->stop = 1;
		if (!w->joined)
			w->self = 1;
	} else
		w->joined = 1;
	w->closing = 1;
	pthread_mutex_unlock(&w->mu);
	if (!self) {
		pthread_join(w->th, NULL);
		pthread_mutex_destroy(&w->mu);
		pthread_cond_destroy(&w->cv);
		free(w);
	}
}

void wk_put(char *dst, const char *src, int width)
{
	memcpy(dst, src, strnlen(src, width - 1));
}

void wk_now(char day[9], char hms[9], int *ms)
{
	struct timespec ts;
	struct tm tm;
	clock_gettime(CLOCK_REALTIME, &ts);
	localtime_r(&ts.tv_sec, &tm);
	strftime(day, 9, "%Y%m%d", &tm);
	strftime(hms, 9, "%H:%M:%S", &tm);
	if (ms)
		*ms = ts.tv_nsec / 1000000;
}

void wk_info(char info[88], int err, const char *msg)
{
	memset(info, 0, 88);
	memcpy(info, &err, 4);
	memcpy(info + 4, msg, strlen(msg));	/* short texts only */
}

int wk_login(char rec[156], char info[88], const char *broker, const char *user, const char *pw)
{
	static int session;
	int ok = *user && *pw, one = 1, sid;
	memset(rec, 0, 156);
	if (ok) {
		wk_now(rec, rec + 9, NULL);
		wk_put(rec + 18, broker, 11);
		wk_put(rec + 29, user, 16);
		memcpy(rec + 88, &one, 4);
		sid = __sync_add_and_fetch(&session, 1);
		memcpy(rec + 92, &sid, 4);
		rec[96] = '1';
	}
	/* "CTP:不合法的登录" in GBK */
	wk_info(info, ok ? 0 : 3, ok ? "" : "CTP:\xb2\xbb\xba\xcf\xb7\xa8\xb5\xc4\xb5\xc7\xc2\xbc");
	return ok;
}
