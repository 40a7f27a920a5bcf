#!/usr/bin/env python3
"""Brings the app's Android libraries (AARs) into the Maven build, and builds R and the resources.

Maven cannot use AARs, so this runs in generate-sources: it resolves the closure of the roots in
tools/android-deps.txt the way Gradle does (highest version wins, [x] means x, <packaging> picks
aar or jar), fetches what the local repository lacks with Maven itself, unpacks every class jar
into target/classes (test-only ones into target/test-classes), and runs Debian's aapt once to make
the app's R, each library's R and the resource apk that Robolectric reads.
Artifacts that pom.xml declares itself (and Kotlin's own) stay on Maven's classpath.
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
TARGET = os.path.join(ROOT, 'target')
NS = '{http://maven.apache.org/POM/4.0.0}'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def path_of(g, a, v, ext):
    return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.{ext}')


def version_key(v):
    parts = []
    for p in re.split(r'[.\-]', v):
        m = re.match(r'^(\d+)$', p)
        if m:
            parts.append((2, int(p), ''))
        else:
            rank = 0 if p.startswith('alpha') else 1 if p.startswith('beta') else 1.5 if p.startswith('rc') else 1.8
            num = re.sub(r'\D', '', p)
            parts.append((rank, int(num) if num else 0, p))
    return parts


def fetch(coords, kind):
    """Asks Maven for the given (g, a, v, ext) artifacts, without their dependencies."""
    if not coords:
        return
    # Maven keeps one declaration of an artifact per pom: each group:artifact once, the rest next round.
    pending = list(dict.fromkeys(coords))
    while pending:
        batch, names = [], set()
        for c in pending:
            if (c[0], c[1]) not in names:
                names.add((c[0], c[1]))
                batch.append(c)
        pending = [c for c in pending if c not in batch]
        fetch_batch(batch, kind)


def fetch_batch(coords, kind):
    os.makedirs(os.path.join(TARGET, 'android'), exist_ok=True)
    flat = os.path.join(TARGET, 'android', f'fetch-{kind}.xml')
    while coords:
        deps = ''.join(
            f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
            f'<type>{ext}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
            f'</exclusion></exclusions></dependency>' for g, a, v, ext in coords)
        with open(flat, 'w') as f:
            f.write('<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>fetch</artifactId>'
                    f'<version>1</version><dependencies>{deps}</dependencies></project>')
        r = subprocess.run(['mvn', '-B', '-q', '-f', flat, 'dependency:resolve'], capture_output=True, text=True)
        if r.returncode == 0:
            return
        # One artifact the registry lacks fails the whole batch: drop it and ask again.
        gone = {m for m in re.findall(r'([\w.\-]+:[\w.\-]+:\w+:[\w.\-]+) was not found', r.stdout)}
        left = [c for c in coords if f'{c[0]}:{c[1]}:{c[3]}:{c[2]}' not in gone]
        if len(left) == len(coords):
            print(r.stdout[-3000:], file=sys.stderr)
            return
        coords = left


class Pom:
    cache = {}

    @classmethod
    def load(cls, g, a, v):
        key = (g, a, v)
        if key not in cls.cache:
            p = path_of(g, a, v, 'pom')
            cls.cache[key] = Pom(ET.parse(p).getroot()) if os.path.exists(p) else None
        return cls.cache[key]

    def __init__(self, root):
        self.root = root
        self.parent = None
        par = root.find(NS + 'parent')
        props = {}
        managed = {}
        if par is not None:
            pg, pa, pv = (par.findtext(NS + t) for t in ('groupId', 'artifactId', 'version'))
            if not os.path.exists(path_of(pg, pa, pv, 'pom')):
                fetch([(pg, pa, pv, 'pom')], 'parent')
            self.parent = Pom.load(pg, pa, pv)
            if self.parent:
                props.update(self.parent.props)
                managed.update(self.parent.managed)
        self.group = root.findtext(NS + 'groupId') or (par.findtext(NS + 'groupId') if par is not None else '')
        self.version = root.findtext(NS + 'version') or (par.findtext(NS + 'version') if par is not None else '')
        self.packaging = root.findtext(NS + 'packaging') or 'jar'
        for p in (root.find(NS + 'properties') or []):
            props[p.tag.replace(NS, '')] = (p.text or '').strip()
        props.update({'project.version': self.version, 'project.groupId': self.group,
                      'pom.version': self.version})
        self.props = props
        for d in root.findall(f'{NS}dependencyManagement/{NS}dependencies/{NS}dependency'):
            managed[(self.sub(d.findtext(NS + 'groupId')), self.sub(d.findtext(NS + 'artifactId')))] = \
                self.sub(d.findtext(NS + 'version') or '')
        self.managed = managed

    def sub(self, s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: self.props.get(m.group(1), m.group(0)), s or '')
        return s.strip()

    def deps(self):
        out = []
        for d in self.root.findall(f'{NS}dependencies/{NS}dependency'):
            scope = d.findtext(NS + 'scope') or 'compile'
            if scope not in ('compile', 'runtime') or (d.findtext(NS + 'optional') or '') == 'true':
                continue
            g, a = self.sub(d.findtext(NS + 'groupId')), self.sub(d.findtext(NS + 'artifactId'))
            v = self.sub(d.findtext(NS + 'version') or '') or self.managed.get((g, a), '')
            v = v.strip('[]()').split(',')[0].strip()
            if v:
                out.append((g, a, v))
        return out


def own_artifacts():
    """group:artifact pairs pom.xml puts on Maven's classpath itself: they are not unpacked."""
    root = ET.parse(os.path.join(ROOT, 'pom.xml')).getroot()
    return {(d.findtext(NS + 'groupId'), d.findtext(NS + 'artifactId'))
            for d in root.iter(NS + 'dependency')}


def skipped(g, a, own):
    return g == 'org.jetbrains.kotlin' or (g, a) in own or (g == 'org.jetbrains.kotlinx' and
                                                             a.startswith('kotlinx-coroutines-core'))


def closure(roots, own):
    best = {}
    seen = set()
    todo = list(roots)
    while todo:
        missing = [(g, a, v, 'pom') for g, a, v in todo if not os.path.exists(path_of(g, a, v, 'pom'))]
        fetch(missing, 'poms')
        nxt = []
        for g, a, v in todo:
            if (g, a, v) in seen or skipped(g, a, own):
                continue
            seen.add((g, a, v))
            if (g, a) not in best or version_key(v) > version_key(best[(g, a)]):
                best[(g, a)] = v
            pom = Pom.load(g, a, v)
            if pom is None:
                continue  # an older version the registry lacks: a newer one of the same library wins
            nxt.extend(pom.deps())
        todo = nxt
    for (g, a), v in best.items():
        if Pom.load(g, a, v) is None:
            print(f'android_deps: no pom for {g}:{a}:{v}', file=sys.stderr)
    return best


def artifact(g, a, v):
    pom = Pom.load(g, a, v)
    if pom is None or pom.packaging == 'pom':
        return None
    return (g, a, v, 'aar' if pom.packaging == 'aar' else 'jar')


def unpack(coords, classes_dir, res_dirs, packages, activities):
    fetch([c for c in coords if not os.path.exists(path_of(*c))], 'artifacts')
    os.makedirs(classes_dir, exist_ok=True)
    for g, a, v, ext in coords:
        p = path_of(g, a, v, ext)
        if not os.path.exists(p):
            continue  # a multiplatform root publishes no file of its own
        if ext == 'jar':
            jars = [zipfile.ZipFile(p)]
        else:
            z = zipfile.ZipFile(p)
            out = os.path.join(TARGET, 'aars', f'{g}_{a}-{v}')
            if os.path.exists(out):
                shutil.rmtree(out)
            z.extractall(out)
            jars = [zipfile.ZipFile(os.path.join(out, n)) for n in z.namelist()
                    if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
            manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            activities.extend(re.sub(r'\s+tools:\w+="[^"]*"', '', a) for a in re.findall(
                r'<activity\b[^>]*/>|<activity\b[^>]*[^/]>.*?</activity>', manifest, re.S))
            if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
                fix_values(os.path.join(out, 'res'))
                res_dirs.append(os.path.join(out, 'res'))
        for j in jars:
            for n in j.namelist():
                if n.endswith('/') or n.startswith('META-INF/') and n.endswith(('.SF', '.RSA', '.DSA')):
                    continue
                if n == 'module-info.class':
                    continue
                dest = os.path.join(classes_dir, n)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                with j.open(n) as src, open(dest, 'wb') as dst:
                    shutil.copyfileobj(src, dst)


def fix_values(res):
    """aapt1 reads neither <id name=.../> nor framework attributes newer than its framework-res."""
    for d in os.listdir(res):
        if not d.startswith('values'):
            continue
        for n in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, n)
            t = open(p, encoding='utf-8').read()
            t2 = re.sub(r'<id name=', '<item type="id" name=', t)
            t2 = re.sub(r'<item name="android:lStar"[^<]*</item>', '', t2)
            t2 = re.sub(r'\s*android:lStar="[^"]*"', '', t2)
            t2 = re.sub(r'<attr name="android:lStar"\s*/>', '', t2)
            if t2 != t:
                open(p, 'w', encoding='utf-8').write(t2)


def main():
    own = own_artifacts()
    roots = {'main': [], 'test': []}
    for line in open(os.path.join(ROOT, 'tools', 'android-deps.txt')):
        line = line.split('#')[0].strip()
        if line:
            scope, coord = line.split()
            roots[scope].append(tuple(coord.split(':')))
    main_best = closure(roots['main'], own)
    test_best = closure(roots['main'] + roots['test'], own)
    main_coords = [c for c in (artifact(g, a, v) for (g, a), v in main_best.items()) if c]
    test_coords = [c for c in (artifact(g, a, v) for (g, a), v in test_best.items())
                   if c and (c[0], c[1]) not in main_best]
    res_dirs, packages, activities = [], [], []
    unpack(main_coords, os.path.join(TARGET, 'classes'), res_dirs, packages, [])
    unpack(test_coords, os.path.join(TARGET, 'test-classes'), res_dirs, packages, activities)
    aapt(res_dirs, packages, activities)


def aapt(res_dirs, packages, activities):
    app_manifest = open(os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), encoding='utf-8').read()
    merged = app_manifest.replace('</application>', '\n'.join(activities) + '\n</application>', 1)
    android = os.path.join(TARGET, 'android')
    os.makedirs(android, exist_ok=True)
    merged_path = os.path.join(android, 'AndroidManifest.xml')
    open(merged_path, 'w', encoding='utf-8').write(merged)
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    os.makedirs(gen, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', merged_path, '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(android, 'resources.ap_'),
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for r in res_dirs:
        cmd += ['-S', r]
    pk = sorted(set(p for p in packages if p != 'bravifen.caller.ids'))
    if pk:
        cmd += ['--extra-packages', ':'.join(pk)]
    subprocess.run(cmd, check=True)
    cfg = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={merged_path}\n'
                f'android_resource_apk={os.path.join(android, "resources.ap_")}\n'
                'android_custom_package=bravifen.caller.ids\n')


if __name__ == '__main__':
    main()
